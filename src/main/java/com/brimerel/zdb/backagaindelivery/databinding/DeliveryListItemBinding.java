/*
 * Wraps one inflated delivery_list_item row, giving typed access to its root LinearLayout, a
 * LinearLayout for the btn entry and ten TextViews. Both inflate overloads feed the root into
 * bind, the single place that finds the children and constructs the binding. Row code holding an
 * existing view calls bind directly. Each instance is fixed once built, and bind guarantees every
 * field is non-null.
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

public final class DeliveryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryListItemAddress;

  /**
   * Unlike the other children this is a LinearLayout, and bind assigns the lookup result to that
   * type, so a differently typed view with this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout deliveryListItemBtn;

  @NonNull
  public final TextView deliveryListItemCount;

  @NonNull
  public final TextView deliveryListItemDelivername;

  @NonNull
  public final TextView deliveryListItemDistance;

  @NonNull
  public final TextView deliveryListItemOrdercode;

  @NonNull
  public final TextView deliveryListItemOrdertime;

  @NonNull
  public final TextView deliveryListItemPhone;

  @NonNull
  public final TextView deliveryListItemPsf;

  @NonNull
  public final TextView deliveryListItemReceiver;

  @NonNull
  public final TextView deliveryListItemYuji;

  /**
   * Private, so only bind constructs an instance; each argument has already passed its null check.
   */
  private DeliveryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryListItemAddress, @NonNull LinearLayout deliveryListItemBtn,
      @NonNull TextView deliveryListItemCount, @NonNull TextView deliveryListItemDelivername,
      @NonNull TextView deliveryListItemDistance, @NonNull TextView deliveryListItemOrdercode,
      @NonNull TextView deliveryListItemOrdertime, @NonNull TextView deliveryListItemPhone,
      @NonNull TextView deliveryListItemPsf, @NonNull TextView deliveryListItemReceiver,
      @NonNull TextView deliveryListItemYuji) {
    this.rootView = rootView;
    this.deliveryListItemAddress = deliveryListItemAddress;
    this.deliveryListItemBtn = deliveryListItemBtn;
    this.deliveryListItemCount = deliveryListItemCount;
    this.deliveryListItemDelivername = deliveryListItemDelivername;
    this.deliveryListItemDistance = deliveryListItemDistance;
    this.deliveryListItemOrdercode = deliveryListItemOrdercode;
    this.deliveryListItemOrdertime = deliveryListItemOrdertime;
    this.deliveryListItemPhone = deliveryListItemPhone;
    this.deliveryListItemPsf = deliveryListItemPsf;
    this.deliveryListItemReceiver = deliveryListItemReceiver;
    this.deliveryListItemYuji = deliveryListItemYuji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container is involved at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToParent is passed to the
    // inflater as false. The root joins parent only through the addView call below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.delivery_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and the first null ends the block. If address, btn and count are
    // found but delivery_list_item_delivername is not, id holds that delivername id when the block
    // is left, and later views are never searched.
    missingId: {
      id = R.id.delivery_list_item_address;
      TextView deliveryListItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemAddress == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_btn;
      LinearLayout deliveryListItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemBtn == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_count;
      TextView deliveryListItemCount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemCount == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_delivername;
      TextView deliveryListItemDelivername = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemDelivername == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_distance;
      TextView deliveryListItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemDistance == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_ordercode;
      TextView deliveryListItemOrdercode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemOrdercode == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_ordertime;
      TextView deliveryListItemOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemOrdertime == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_phone;
      TextView deliveryListItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemPhone == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_psf;
      TextView deliveryListItemPsf = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemPsf == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_receiver;
      TextView deliveryListItemReceiver = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemReceiver == null) {
        break missingId;
      }

      id = R.id.delivery_list_item_yuji;
      TextView deliveryListItemYuji = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListItemYuji == null) {
        break missingId;
      }

      // Only reached when all eleven children were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new DeliveryListItemBinding((LinearLayout) rootView, deliveryListItemAddress,
          deliveryListItemBtn, deliveryListItemCount, deliveryListItemDelivername,
          deliveryListItemDistance, deliveryListItemOrdercode, deliveryListItemOrdertime,
          deliveryListItemPhone, deliveryListItemPsf, deliveryListItemReceiver,
          deliveryListItemYuji);
    }
    // The resource name in the message names the exact id that was missing, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
