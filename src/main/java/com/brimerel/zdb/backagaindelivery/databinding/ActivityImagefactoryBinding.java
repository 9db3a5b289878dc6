/*
 * Binds the nine child views of the activity_imagefactory layout, whose root is a RelativeLayout,
 * to final fields. They are a header RelativeLayout, a back row with its image, left and right
 * buttons, a bottom LinearLayout, a ViewFlipper, and a rotate ImageButton with its LinearLayout.
 * inflate creates the layout and passes the root to bind. bind either returns a complete binding
 * or throws naming the first child id it cannot find, so no partly filled binding is ever
 * returned.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class ActivityImagefactoryBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addFoodBack;

  @NonNull
  public final ImageView addFoodBackImg;

  @NonNull
  public final Button imagefactoryBtnLeft;

  @NonNull
  public final Button imagefactoryBtnRight;

  @NonNull
  public final RelativeLayout imagefactoryHeader;

  @NonNull
  public final LinearLayout imagefactoryLayoutBottom;

  @NonNull
  public final ViewFlipper imagefactoryVfViewflipper;

  @NonNull
  public final ImageButton rotateImageButton;

  @NonNull
  public final LinearLayout rotateImageButtonLayout;

  private ActivityImagefactoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFoodBack, @NonNull ImageView addFoodBackImg,
      @NonNull Button imagefactoryBtnLeft, @NonNull Button imagefactoryBtnRight,
      @NonNull RelativeLayout imagefactoryHeader, @NonNull LinearLayout imagefactoryLayoutBottom,
      @NonNull ViewFlipper imagefactoryVfViewflipper, @NonNull ImageButton rotateImageButton,
      @NonNull LinearLayout rotateImageButtonLayout) {
    this.rootView = rootView;
    this.addFoodBack = addFoodBack;
    this.addFoodBackImg = addFoodBackImg;
    this.imagefactoryBtnLeft = imagefactoryBtnLeft;
    this.imagefactoryBtnRight = imagefactoryBtnRight;
    this.imagefactoryHeader = imagefactoryHeader;
    this.imagefactoryLayoutBottom = imagefactoryLayoutBottom;
    this.imagefactoryVfViewflipper = imagefactoryVfViewflipper;
    this.rotateImageButton = rotateImageButton;
    this.rotateImageButtonLayout = rotateImageButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagefactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller can add the returned root
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagefactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, only when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imagefactory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagefactoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order inside this labelled block, and each stores its id first,
    // so a break leaves id naming the absent view. For example, a layout without
    // imagefactory_vf_viewflipper reports that id even if later ids are missing too.
    missingId: {
      id = R.id.addFoodBack;
      LinearLayout addFoodBack = ViewBindings.findChildViewById(rootView, id);
      if (addFoodBack == null) {
        break missingId;
      }

      id = R.id.addFoodBackImg;
      ImageView addFoodBackImg = ViewBindings.findChildViewById(rootView, id);
      if (addFoodBackImg == null) {
        break missingId;
      }

      id = R.id.imagefactory_btn_left;
      Button imagefactoryBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryBtnLeft == null) {
        break missingId;
      }

      id = R.id.imagefactory_btn_right;
      Button imagefactoryBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryBtnRight == null) {
        break missingId;
      }

      id = R.id.imagefactory_header;
      RelativeLayout imagefactoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryHeader == null) {
        break missingId;
      }

      id = R.id.imagefactory_layout_bottom;
      LinearLayout imagefactoryLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryLayoutBottom == null) {
        break missingId;
      }

      id = R.id.imagefactory_vf_viewflipper;
      // The generic lookup returns the type of the variable it is assigned to, so a view with this
      // id that is not a ViewFlipper fails with ClassCastException rather than yielding null.
      ViewFlipper imagefactoryVfViewflipper = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryVfViewflipper == null) {
        break missingId;
      }

      id = R.id.rotateImageButton;
      ImageButton rotateImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateImageButton == null) {
        break missingId;
      }

      id = R.id.rotateImageButtonLayout;
      LinearLayout rotateImageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateImageButtonLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different root type fails at
      // this cast after every lookup has succeeded.
      return new ActivityImagefactoryBinding((RelativeLayout) rootView, addFoodBack, addFoodBackImg,
          imagefactoryBtnLeft, imagefactoryBtnRight, imagefactoryHeader, imagefactoryLayoutBottom,
          imagefactoryVfViewflipper, rotateImageButton, rotateImageButtonLayout);
    }
    // The resource name of the missing id is put into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
