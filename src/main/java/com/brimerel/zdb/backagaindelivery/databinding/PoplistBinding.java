/*
 * Binds the pop-up list layout: a RelativeLayout root containing a ListView with id menu_listview.
 * inflate builds it from R.layout.poplist and calls bind. bind exposes the root twice, as getRoot
 * and as hotalkMenuViewLayout.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class PoplistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hotalkMenuViewLayout;

  @NonNull
  public final ListView menuListview;

  private PoplistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hotalkMenuViewLayout, @NonNull ListView menuListview) {
    this.rootView = rootView;
    this.hotalkMenuViewLayout = hotalkMenuViewLayout;
    this.menuListview = menuListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The explicit addView keeps the returned view as the
    // list root and needs a non-null parent.
    View root = inflater.inflate(R.layout.poplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoplistBinding bind(@NonNull View rootView) {
    // The root is cast before the list lookup, so a root that is not a RelativeLayout throws
    // ClassCastException whether or not the list is present.
    RelativeLayout hotalkMenuViewLayout = (RelativeLayout) rootView;

    // A single required child needs no labelled block. The missing case throws right here and
    // names menu_listview by its resource name.
    ListView menuListview = ViewBindings.findChildViewById(rootView, R.id.menu_listview);
    if (menuListview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.menu_listview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PoplistBinding((RelativeLayout) rootView, hotalkMenuViewLayout, menuListview);
  }
}
