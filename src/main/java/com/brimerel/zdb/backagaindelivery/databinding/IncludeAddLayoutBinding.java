/*
 * Collects the views of include_add_layout: four RelativeLayout containers and four ImageViews
 * under a LinearLayout root. inflate builds the tree, and bind resolves all eight children by id
 * before building the holder, first the four images and then the four containers. A missing id
 * stops the lookup at that point and bind throws naming it, so no binding ever exists with a
 * partial set of views.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class IncludeAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image and container fields are separate references; bind does not check that each
   * ImageView sits inside the RelativeLayout of the same name, only that both ids are found
   * beneath the root.
   */
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlVideo;

  private IncludeAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPhoto, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlFile, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivLocation = ivLocation;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.rlFile = rlFile;
    this.rlLocation = rlLocation;
    this.rlPhoto = rlPhoto;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes parent for layout params but false for attaching, so the root, not parent,
    // reaches bind; addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlFile;
      RelativeLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      return new IncludeAddLayoutBinding((LinearLayout) rootView, ivFile, ivLocation, ivPhoto,
          ivVideo, rlFile, rlLocation, rlPhoto, rlVideo);
    }
    // Example: if the layout has the four images but no rlLocation, the lookups for ivFile through
    // rlFile succeed, and the sixth lookup breaks out with id set to rlLocation. That id's
    // resource name then appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
