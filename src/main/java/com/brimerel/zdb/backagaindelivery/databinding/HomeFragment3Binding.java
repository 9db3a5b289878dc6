/*
 * Binds the home_fragment3 layout, which has a LinearLayout root and one CustomListView with the
 * deliveryListview id. The two inflate overloads and bind all end in the same lookup, and the
 * resulting binding keeps both views in final fields for the life of the object.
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
import com.brimerel.zdb.backagaindelivery.view.CustomListView;

public final class HomeFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView deliveryListview;

  private HomeFragment3Binding(@NonNull LinearLayout rootView,
      @NonNull CustomListView deliveryListview) {
    this.rootView = rootView;
    this.deliveryListview = deliveryListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() to some view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragment3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryListview;
      CustomListView deliveryListview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryListview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, not with the
      // missing-view message below.
      return new HomeFragment3Binding((LinearLayout) rootView, deliveryListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
