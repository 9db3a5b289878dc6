/*
 * Binds the crop layout's view tree to typed fields. inflate builds the tree from
 * R.layout.include_imagefactory_crop and hands its root to bind. bind finds the CropImageView and
 * ProgressBar children and wraps them together with the RelativeLayout root. bind also works on a
 * tree inflated elsewhere, as long as its root is a RelativeLayout that holds both ids.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.CropImageView;

public final class IncludeImagefactoryCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView imagefactoryCropCivDisplay;

  @NonNull
  public final ProgressBar imagefactoryCropPbProgressbar;

  private IncludeImagefactoryCropBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView imagefactoryCropCivDisplay,
      @NonNull ProgressBar imagefactoryCropPbProgressbar) {
    this.rootView = rootView;
    this.imagefactoryCropCivDisplay = imagefactoryCropCivDisplay;
    this.imagefactoryCropPbProgressbar = imagefactoryCropPbProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImagefactoryCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImagefactoryCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters while inflate still returns
    // the new root. With true, inflate would return parent and bind would search the wrong tree.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_imagefactory_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImagefactoryCropBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first child that was not
    // found. That id's resource name then goes into the NullPointerException below.
    missingId: {
      id = R.id.imagefactory_crop_civ_display;
      CropImageView imagefactoryCropCivDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryCropCivDisplay == null) {
        break missingId;
      }

      id = R.id.imagefactory_crop_pb_progressbar;
      ProgressBar imagefactoryCropPbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryCropPbProgressbar == null) {
        break missingId;
      }

      return new IncludeImagefactoryCropBinding((RelativeLayout) rootView,
          imagefactoryCropCivDisplay, imagefactoryCropPbProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
