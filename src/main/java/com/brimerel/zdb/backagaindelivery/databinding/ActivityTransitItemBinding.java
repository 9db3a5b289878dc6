/*
 * Gives typed access to the activity_transit_item layout, a LinearLayout root with three
 * TextViews: dis, lightNum and transitName. inflate builds the tree and calls bind, which resolves
 * each TextView in turn and fails on the first one it cannot find.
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

public final class ActivityTransitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dis;

  @NonNull
  public final TextView lightNum;

  @NonNull
  public final TextView transitName;

  private ActivityTransitItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dis,
      @NonNull TextView lightNum, @NonNull TextView transitName) {
    this.rootView = rootView;
    this.dis = dis;
    this.lightNum = lightNum;
    this.transitName = transitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, when a break leaves the block, it names the view
      // that was missing; the checks run dis, lightNum, transitName, so if dis and transitName are
      // both absent only dis is reported.
      id = R.id.dis;
      TextView dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.lightNum;
      TextView lightNum = ViewBindings.findChildViewById(rootView, id);
      if (lightNum == null) {
        break missingId;
      }

      id = R.id.transitName;
      TextView transitName = ViewBindings.findChildViewById(rootView, id);
      if (transitName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityTransitItemBinding((LinearLayout) rootView, dis, lightNum, transitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example ending in
    // id/lightNum when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
