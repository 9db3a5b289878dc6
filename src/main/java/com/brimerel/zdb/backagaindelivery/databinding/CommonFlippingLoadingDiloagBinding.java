/*
 * Binds the common_flipping_loading_diloag layout to typed fields: a FlippingImageView icon and a
 * HandyTextView text under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and only then calls the private constructor, so every binding it returns holds
 * non-null views. When a child is absent, bind throws with that id's resource name rather than
 * returning a partly filled binding.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.FlippingImageView;
import com.brimerel.zdb.backagaindelivery.view.HandyTextView;

public final class CommonFlippingLoadingDiloagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlippingImageView loadingdialogFivIcon;

  @NonNull
  public final HandyTextView loadingdialogHtvText;

  private CommonFlippingLoadingDiloagBinding(@NonNull LinearLayout rootView,
      @NonNull FlippingImageView loadingdialogFivIcon,
      @NonNull HandyTextView loadingdialogHtvText) {
    this.rootView = rootView;
    this.loadingdialogFivIcon = loadingdialogFivIcon;
    this.loadingdialogHtvText = loadingdialogHtvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFlippingLoadingDiloagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFlippingLoadingDiloagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build the root's layout params while
    // inflate still returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.common_flipping_loading_diloag, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFlippingLoadingDiloagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.loadingdialog_fiv_icon;
      FlippingImageView loadingdialogFivIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingdialogFivIcon == null) {
        break missingId;
      }

      id = R.id.loadingdialog_htv_text;
      HandyTextView loadingdialogHtvText = ViewBindings.findChildViewById(rootView, id);
      if (loadingdialogHtvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type throws
      // ClassCastException here.
      return new CommonFlippingLoadingDiloagBinding((LinearLayout) rootView, loadingdialogFivIcon,
          loadingdialogHtvText);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName gives its
    // full name, for example one ending in id/loadingdialog_htv_text when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
