/*
 * Binds the filter panel layout, a RelativeLayout root holding eight filter item rows and one
 * RotateImageView. inflate creates the tree from R.layout.include_imagefactory_fliter and
 * delegates to bind. bind finds each row by id and wraps it in its own ListitemFilterItemBinding,
 * so every row exposes its own cover, image and text views through that nested object. Rows are
 * processed in order 1 to 8, then the image, and the first failure stops the walk.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.RotateImageView;

public final class IncludeImagefactoryFliterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Rows 1 to 8 share one row layout, but each field holds a separate binding whose views belong
   * only to that row.
   */
  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem1;

  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem2;

  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem3;

  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem4;

  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem5;

  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem6;

  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem7;

  @NonNull
  public final ListitemFilterItemBinding imagefactoryFliterItem8;

  /**
   * Looked up only after all eight rows have been found and bound.
   */
  @NonNull
  public final RotateImageView imagefactoryFliterRivImage;

  private IncludeImagefactoryFliterBinding(@NonNull RelativeLayout rootView,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem1,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem2,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem3,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem4,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem5,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem6,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem7,
      @NonNull ListitemFilterItemBinding imagefactoryFliterItem8,
      @NonNull RotateImageView imagefactoryFliterRivImage) {
    this.rootView = rootView;
    this.imagefactoryFliterItem1 = imagefactoryFliterItem1;
    this.imagefactoryFliterItem2 = imagefactoryFliterItem2;
    this.imagefactoryFliterItem3 = imagefactoryFliterItem3;
    this.imagefactoryFliterItem4 = imagefactoryFliterItem4;
    this.imagefactoryFliterItem5 = imagefactoryFliterItem5;
    this.imagefactoryFliterItem6 = imagefactoryFliterItem6;
    this.imagefactoryFliterItem7 = imagefactoryFliterItem7;
    this.imagefactoryFliterItem8 = imagefactoryFliterItem8;
    this.imagefactoryFliterRivImage = imagefactoryFliterRivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImagefactoryFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImagefactoryFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned even when attaching, because parent is used only for layout
    // parameters here and the root is added to it explicitly. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_imagefactory_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImagefactoryFliterBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first missing row, or the
    // image, by its resource name.
    missingId: {
      id = R.id.imagefactory_fliter_item_1;
      View imagefactoryFliterItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as a row is found. If that row lacks filter_item_cover,
      // filter_item_image or filter_item_text, its own NullPointerException escapes from here
      // directly, naming the inner id rather than the row id. The row root must also be a
      // RelativeLayout, or the cast in that bind fails.
      ListitemFilterItemBinding binding_imagefactoryFliterItem1 = ListitemFilterItemBinding.bind(imagefactoryFliterItem1);

      id = R.id.imagefactory_fliter_item_2;
      View imagefactoryFliterItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem2 == null) {
        break missingId;
      }
      ListitemFilterItemBinding binding_imagefactoryFliterItem2 = ListitemFilterItemBinding.bind(imagefactoryFliterItem2);

      id = R.id.imagefactory_fliter_item_3;
      View imagefactoryFliterItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem3 == null) {
        break missingId;
      }
      ListitemFilterItemBinding binding_imagefactoryFliterItem3 = ListitemFilterItemBinding.bind(imagefactoryFliterItem3);

      id = R.id.imagefactory_fliter_item_4;
      View imagefactoryFliterItem4 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem4 == null) {
        break missingId;
      }
      ListitemFilterItemBinding binding_imagefactoryFliterItem4 = ListitemFilterItemBinding.bind(imagefactoryFliterItem4);

      id = R.id.imagefactory_fliter_item_5;
      View imagefactoryFliterItem5 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem5 == null) {
        break missingId;
      }
      ListitemFilterItemBinding binding_imagefactoryFliterItem5 = ListitemFilterItemBinding.bind(imagefactoryFliterItem5);

      id = R.id.imagefactory_fliter_item_6;
      View imagefactoryFliterItem6 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem6 == null) {
        break missingId;
      }
      ListitemFilterItemBinding binding_imagefactoryFliterItem6 = ListitemFilterItemBinding.bind(imagefactoryFliterItem6);

      id = R.id.imagefactory_fliter_item_7;
      View imagefactoryFliterItem7 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem7 == null) {
        break missingId;
      }
      ListitemFilterItemBinding binding_imagefactoryFliterItem7 = ListitemFilterItemBinding.bind(imagefactoryFliterItem7);

      id = R.id.imagefactory_fliter_item_8;
      View imagefactoryFliterItem8 = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterItem8 == null) {
        break missingId;
      }
      // Example: if row 5 is absent, rows 1 to 4 are already bound and the break leaves id at
      // imagefactory_fliter_item_5. Those partial bindings are discarded when the exception is
      // thrown.
      ListitemFilterItemBinding binding_imagefactoryFliterItem8 = ListitemFilterItemBinding.bind(imagefactoryFliterItem8);

      id = R.id.imagefactory_fliter_riv_image;
      RotateImageView imagefactoryFliterRivImage = ViewBindings.findChildViewById(rootView, id);
      if (imagefactoryFliterRivImage == null) {
        break missingId;
      }

      // Row bindings are passed in slot order, so field imagefactoryFliterItemN wraps the view
      // with id imagefactory_fliter_item_N.
      return new IncludeImagefactoryFliterBinding((RelativeLayout) rootView,
          binding_imagefactoryFliterItem1, binding_imagefactoryFliterItem2,
          binding_imagefactoryFliterItem3, binding_imagefactoryFliterItem4,
          binding_imagefactoryFliterItem5, binding_imagefactoryFliterItem6,
          binding_imagefactoryFliterItem7, binding_imagefactoryFliterItem8,
          imagefactoryFliterRivImage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
