/*
 * Wraps one inflated complete_list_item row so callers reach its root LinearLayout and eleven
 * TextViews through typed final fields instead of repeated lookups. Both inflate overloads turn
 * the layout into views and hand the root to bind, which alone looks up the children and builds an
 * instance. Callers that already hold a row view call bind directly. An instance never changes
 * after construction, and every field is non-null because bind throws rather than construct one
 * with a missing view.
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

public final class CompleteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeListItemAddress;

  @NonNull
  public final TextView completeListItemBtn;

  @NonNull
  public final TextView completeListItemCount;

  @NonNull
  public final TextView completeListItemDelivername;

  @NonNull
  public final TextView completeListItemDistance;

  @NonNull
  public final TextView completeListItemOrdercode;

  @NonNull
  public final TextView completeListItemOrdertime;

  @NonNull
  public final TextView completeListItemPhone;

  @NonNull
  public final TextView completeListItemPsf;

  @NonNull
  public final TextView completeListItemReceiver;

  @NonNull
  public final TextView completeListItemSd;

  /**
   * Private, so bind is the only way to create an instance; it passes views already checked for
   * null, in field order.
   */
  private CompleteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeListItemAddress, @NonNull TextView completeListItemBtn,
      @NonNull TextView completeListItemCount, @NonNull TextView completeListItemDelivername,
      @NonNull TextView completeListItemDistance, @NonNull TextView completeListItemOrdercode,
      @NonNull TextView completeListItemOrdertime, @NonNull TextView completeListItemPhone,
      @NonNull TextView completeListItemPsf, @NonNull TextView completeListItemReceiver,
      @NonNull TextView completeListItemSd) {
    this.rootView = rootView;
    this.completeListItemAddress = completeListItemAddress;
    this.completeListItemBtn = completeListItemBtn;
    this.completeListItemCount = completeListItemCount;
    this.completeListItemDelivername = completeListItemDelivername;
    this.completeListItemDistance = completeListItemDistance;
    this.completeListItemOrdercode = completeListItemOrdercode;
    this.completeListItemOrdertime = completeListItemOrdertime;
    this.completeListItemPhone = completeListItemPhone;
    this.completeListItemPsf = completeListItemPsf;
    this.completeListItemReceiver = completeListItemReceiver;
    this.completeListItemSd = completeListItemSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and since attachToParent is
    // false the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the root; the add happens below, only on request. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.complete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves the failed id in place. If the
    // address view is found but complete_list_item_btn is not, the block is left there and the
    // message names the btn id, even if later views are also missing.
    missingId: {
      id = R.id.complete_list_item_address;
      TextView completeListItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemAddress == null) {
        break missingId;
      }

      id = R.id.complete_list_item_btn;
      TextView completeListItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemBtn == null) {
        break missingId;
      }

      id = R.id.complete_list_item_count;
      TextView completeListItemCount = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemCount == null) {
        break missingId;
      }

      id = R.id.complete_list_item_delivername;
      TextView completeListItemDelivername = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemDelivername == null) {
        break missingId;
      }

      id = R.id.complete_list_item_distance;
      TextView completeListItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemDistance == null) {
        break missingId;
      }

      id = R.id.complete_list_item_ordercode;
      TextView completeListItemOrdercode = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemOrdercode == null) {
        break missingId;
      }

      id = R.id.complete_list_item_ordertime;
      TextView completeListItemOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemOrdertime == null) {
        break missingId;
      }

      id = R.id.complete_list_item_phone;
      TextView completeListItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemPhone == null) {
        break missingId;
      }

      id = R.id.complete_list_item_psf;
      TextView completeListItemPsf = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemPsf == null) {
        break missingId;
      }

      id = R.id.complete_list_item_receiver;
      TextView completeListItemReceiver = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemReceiver == null) {
        break missingId;
      }

      id = R.id.complete_list_item_sd;
      TextView completeListItemSd = ViewBindings.findChildViewById(rootView, id);
      if (completeListItemSd == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new CompleteListItemBinding((LinearLayout) rootView, completeListItemAddress,
          completeListItemBtn, completeListItemCount, completeListItemDelivername,
          completeListItemDistance, completeListItemOrdercode, completeListItemOrdertime,
          completeListItemPhone, completeListItemPsf, completeListItemReceiver, completeListItemSd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
