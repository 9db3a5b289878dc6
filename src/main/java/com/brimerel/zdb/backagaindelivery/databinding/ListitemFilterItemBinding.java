/*
 * Binds one filter row layout: a RelativeLayout root with two ImageViews and a HandyTextView.
 * inflate creates the row from R.layout.listitem_filter_item and calls bind. The filter panel
 * binding also calls bind on each of its eight row roots, so a failure here surfaces through that
 * panel's bind as well.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.HandyTextView;

public final class ListitemFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterItemCover;

  @NonNull
  public final ImageView filterItemImage;

  @NonNull
  public final HandyTextView filterItemText;

  private ListitemFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterItemCover, @NonNull ImageView filterItemImage,
      @NonNull HandyTextView filterItemText) {
    this.rootView = rootView;
    this.filterItemCover = filterItemCover;
    this.filterItemImage = filterItemImage;
    this.filterItemText = filterItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters while the
    // row itself is returned. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover, then image, then text, and id tracks the current one so the thrown
    // message names the first missing view. For example, a row missing only its text view reports
    // filter_item_text.
    missingId: {
      id = R.id.filter_item_cover;
      ImageView filterItemCover = ViewBindings.findChildViewById(rootView, id);
      if (filterItemCover == null) {
        break missingId;
      }

      id = R.id.filter_item_image;
      ImageView filterItemImage = ViewBindings.findChildViewById(rootView, id);
      if (filterItemImage == null) {
        break missingId;
      }

      id = R.id.filter_item_text;
      HandyTextView filterItemText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found. A wrong root
      // type with a missing child therefore reports the missing id, not a ClassCastException.
      return new ListitemFilterItemBinding((RelativeLayout) rootView, filterItemCover,
          filterItemImage, filterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
