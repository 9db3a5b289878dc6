/*
 * Holds direct references to the views of the qc_list_item layout so callers can fill them without
 * repeated id lookups: a LinearLayout root, one nested LinearLayout and eleven TextViews. An
 * instance comes either from inflate, which builds the layout and passes its root to bind, or from
 * bind on a root the caller already has. bind resolves all twelve children by id in a fixed order
 * and constructs the object only when every one is found. Otherwise it throws, naming the first id
 * that was absent. The instance keeps no other state, and getRoot returns the view to place in a
 * list or container.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class QcListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than a text view, and the first id bind checks, so if the layout lacks it
   * the exception names this id before any TextView is searched.
   */
  @NonNull
  public final LinearLayout llQcListItemAddress;

  @NonNull
  public final TextView qcListItemAddress;

  @NonNull
  public final TextView qcListItemCode;

  @NonNull
  public final TextView qcListItemCount;

  @NonNull
  public final TextView qcListItemDelivername;

  @NonNull
  public final TextView qcListItemDistance;

  @NonNull
  public final TextView qcListItemOrdertime;

  @NonNull
  public final TextView qcListItemPhone;

  @NonNull
  public final TextView qcListItemPsf;

  /**
   * Typed as TextView despite its name, so any click behaviour has to be attached by the caller on
   * this field.
   */
  @NonNull
  public final TextView qcListItemQcBtn;

  @NonNull
  public final TextView qcListItemReceiver;

  @NonNull
  public final TextView qcListItemShopname;

  /**
   * Private, so the only route to an instance is bind, which has already checked that none of
   * these arguments is null.
   */
  private QcListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQcListItemAddress, @NonNull TextView qcListItemAddress,
      @NonNull TextView qcListItemCode, @NonNull TextView qcListItemCount,
      @NonNull TextView qcListItemDelivername, @NonNull TextView qcListItemDistance,
      @NonNull TextView qcListItemOrdertime, @NonNull TextView qcListItemPhone,
      @NonNull TextView qcListItemPsf, @NonNull TextView qcListItemQcBtn,
      @NonNull TextView qcListItemReceiver, @NonNull TextView qcListItemShopname) {
    this.rootView = rootView;
    this.llQcListItemAddress = llQcListItemAddress;
    this.qcListItemAddress = qcListItemAddress;
    this.qcListItemCode = qcListItemCode;
    this.qcListItemCount = qcListItemCount;
    this.qcListItemDelivername = qcListItemDelivername;
    this.qcListItemDistance = qcListItemDistance;
    this.qcListItemOrdertime = qcListItemOrdertime;
    this.qcListItemPhone = qcListItemPhone;
    this.qcListItemPsf = qcListItemPsf;
    this.qcListItemQcBtn = qcListItemQcBtn;
    this.qcListItemReceiver = qcListItemReceiver;
    this.qcListItemShopname = qcListItemShopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // layout attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to create matching layout
    // parameters and attaching is done separately below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.qc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static QcListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the identifier that failed. For example, if qc_list_item_code is
    // absent, the two address lookups succeed, the break happens on that id, and the remaining
    // nine ids are never searched.
    missingId: {
      id = R.id.ll_qc_list_item_address;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup.
      LinearLayout llQcListItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (llQcListItemAddress == null) {
        break missingId;
      }

      id = R.id.qc_list_item_address;
      TextView qcListItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemAddress == null) {
        break missingId;
      }

      id = R.id.qc_list_item_code;
      TextView qcListItemCode = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemCode == null) {
        break missingId;
      }

      id = R.id.qc_list_item_count;
      TextView qcListItemCount = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemCount == null) {
        break missingId;
      }

      id = R.id.qc_list_item_delivername;
      TextView qcListItemDelivername = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemDelivername == null) {
        break missingId;
      }

      id = R.id.qc_list_item_distance;
      TextView qcListItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemDistance == null) {
        break missingId;
      }

      id = R.id.qc_list_item_ordertime;
      TextView qcListItemOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemOrdertime == null) {
        break missingId;
      }

      id = R.id.qc_list_item_phone;
      TextView qcListItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemPhone == null) {
        break missingId;
      }

      id = R.id.qc_list_item_psf;
      TextView qcListItemPsf = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemPsf == null) {
        break missingId;
      }

      id = R.id.qc_list_item_qc_btn;
      TextView qcListItemQcBtn = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemQcBtn == null) {
        break missingId;
      }

      id = R.id.qc_list_item_receiver;
      TextView qcListItemReceiver = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemReceiver == null) {
        break missingId;
      }

      id = R.id.qc_list_item_shopname;
      TextView qcListItemShopname = ViewBindings.findChildViewById(rootView, id);
      if (qcListItemShopname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new QcListItemBinding((LinearLayout) rootView, llQcListItemAddress, qcListItemAddress,
          qcListItemCode, qcListItemCount, qcListItemDelivername, qcListItemDistance,
          qcListItemOrdertime, qcListItemPhone, qcListItemPsf, qcListItemQcBtn, qcListItemReceiver,
          qcListItemShopname);
    }
    // Reached only through a break. The numeric id is turned into its resource name so that the
    // message shows the name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
