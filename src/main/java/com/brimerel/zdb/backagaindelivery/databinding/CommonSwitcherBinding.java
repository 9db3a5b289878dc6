/*
 * Binds the common_switcher layout: left and right image and text pairs, a tab LinearLayout and a
 * RelativeLayout, all held under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up each of the six children by id before the private constructor runs, so no field is null
 * in a returned binding. The first lookup that finds nothing ends bind with an exception naming
 * that id.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class CommonSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView switcherIvLeftImage;

  @NonNull
  public final ImageView switcherIvRightImage;

  /**
   * Despite its name this RelativeLayout is a descendant found by lookup, not the root; the root
   * is the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout switcherLayoutRoot;

  @NonNull
  public final LinearLayout switcherLayoutTab;

  @NonNull
  public final TextView switcherTvLeftText;

  @NonNull
  public final TextView switcherTvRightText;

  private CommonSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switcherIvLeftImage, @NonNull ImageView switcherIvRightImage,
      @NonNull RelativeLayout switcherLayoutRoot, @NonNull LinearLayout switcherLayoutTab,
      @NonNull TextView switcherTvLeftText, @NonNull TextView switcherTvRightText) {
    this.rootView = rootView;
    this.switcherIvLeftImage = switcherIvLeftImage;
    this.switcherIvRightImage = switcherIvRightImage;
    this.switcherLayoutRoot = switcherLayoutRoot;
    this.switcherLayoutTab = switcherLayoutTab;
    this.switcherTvLeftText = switcherTvLeftText;
    this.switcherTvRightText = switcherTvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.common_switcher, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSwitcherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups go left image, right image, root layout, tab, left text, right text; the first
      // null stops the checks, so a tree lacking both text views reports switcher_tv_left_text.
      id = R.id.switcher_iv_left_image;
      // A view found under this id but of another class fails with ClassCastException at the
      // assignment, not with the missing-view error.
      ImageView switcherIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (switcherIvLeftImage == null) {
        break missingId;
      }

      id = R.id.switcher_iv_right_image;
      ImageView switcherIvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (switcherIvRightImage == null) {
        break missingId;
      }

      id = R.id.switcher_layout_root;
      RelativeLayout switcherLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (switcherLayoutRoot == null) {
        break missingId;
      }

      id = R.id.switcher_layout_tab;
      LinearLayout switcherLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (switcherLayoutTab == null) {
        break missingId;
      }

      id = R.id.switcher_tv_left_text;
      TextView switcherTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (switcherTvLeftText == null) {
        break missingId;
      }

      id = R.id.switcher_tv_right_text;
      TextView switcherTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (switcherTvRightText == null) {
        break missingId;
      }

      // The root cast requires the top view to be a LinearLayout.
      return new CommonSwitcherBinding((LinearLayout) rootView, switcherIvLeftImage,
          switcherIvRightImage, switcherLayoutRoot, switcherLayoutTab, switcherTvLeftText,
          switcherTvRightText);
    }
    // getResourceName expands id into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
