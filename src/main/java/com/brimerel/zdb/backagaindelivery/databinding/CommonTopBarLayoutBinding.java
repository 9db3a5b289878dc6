/*
 * Binds the common_top_bar_layout under a RelativeLayout root: a back image, a back LinearLayout,
 * a back TextView and a title TextView. Each inflate overload ends in bind, which looks up the
 * four ids in alphabetical order, stops at the first absent one and throws naming it, and
 * otherwise builds the binding through the private constructor. getRoot returns the view bind
 * received, cast to RelativeLayout.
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

public final class CommonTopBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topBarImgBack;

  @NonNull
  public final LinearLayout topBarLinearBack;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final TextView topBarTvBack;

  private CommonTopBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topBarImgBack, @NonNull LinearLayout topBarLinearBack,
      @NonNull TextView topBarTitle, @NonNull TextView topBarTvBack) {
    this.rootView = rootView;
    this.topBarImgBack = topBarImgBack;
    this.topBarLinearBack = topBarLinearBack;
    this.topBarTitle = topBarTitle;
    this.topBarTvBack = topBarTvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root rather than parent because attach is false; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.common_top_bar_layout, parent, false);
    // Adding here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopBarLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // If several ids are absent, only the first in this order is reported; lacking both
      // top_bar_linear_back and top_bar_title, the message names top_bar_linear_back.
      id = R.id.top_bar_img_back;
      ImageView topBarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarImgBack == null) {
        break missingId;
      }

      id = R.id.top_bar_linear_back;
      LinearLayout topBarLinearBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarLinearBack == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_tv_back;
      TextView topBarTvBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarTvBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new CommonTopBarLayoutBinding((RelativeLayout) rootView, topBarImgBack,
          topBarLinearBack, topBarTitle, topBarTvBack);
    }
    // id holds the lookup that failed, since each lookup assigns it first; getResourceName expands
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
