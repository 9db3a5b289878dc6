/*
 * Binds the selected_food_listview_item layout: a LinearLayout root that is itself exposed as
 * llSelectedFoodListviewItem, plus three TextViews and a MyImageView. inflate builds the views and
 * passes the root to bind. bind takes the item container directly from the root and searches its
 * descendants for the other four ids. It builds the binding only when all are found and otherwise
 * throws with the missing id's name. getRoot and llSelectedFoodListviewItem therefore return the
 * same object.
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
import com.brimerel.zdb.backagaindelivery.view.MyImageView;

public final class SelectedFoodListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns it from the root instead of
   * searching the children.
   */
  @NonNull
  public final LinearLayout llSelectedFoodListviewItem;

  @NonNull
  public final TextView selectedFoodListviewItemFoodCount;

  /**
   * A MyImageView from this project. bind requires the view with this id to be of that class, or
   * the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final MyImageView selectedFoodListviewItemFoodImage;

  @NonNull
  public final TextView selectedFoodListviewItemFoodMdesc;

  @NonNull
  public final TextView selectedFoodListviewItemFoodName;

  private SelectedFoodListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectedFoodListviewItem,
      @NonNull TextView selectedFoodListviewItemFoodCount,
      @NonNull MyImageView selectedFoodListviewItemFoodImage,
      @NonNull TextView selectedFoodListviewItemFoodMdesc,
      @NonNull TextView selectedFoodListviewItemFoodName) {
    this.rootView = rootView;
    this.llSelectedFoodListviewItem = llSelectedFoodListviewItem;
    this.selectedFoodListviewItemFoodCount = selectedFoodListviewItemFoodCount;
    this.selectedFoodListviewItemFoodImage = selectedFoodListviewItemFoodImage;
    this.selectedFoodListviewItemFoodMdesc = selectedFoodListviewItemFoodMdesc;
    this.selectedFoodListviewItemFoodName = selectedFoodListviewItemFoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFoodListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFoodListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.selected_food_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFoodListviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llSelectedFoodListviewItem = (LinearLayout) rootView;

    // The root was cast before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any child lookup. The block then has four children to check, in
    // the order count, image, mdesc, name.
    int id;
    missingId: {
      // If this first lookup fails, id stays at selected_food_listview_item_food_count and the
      // other three ids are not searched.
      id = R.id.selected_food_listview_item_food_count;
      TextView selectedFoodListviewItemFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedFoodListviewItemFoodCount == null) {
        break missingId;
      }

      id = R.id.selected_food_listview_item_food_image;
      MyImageView selectedFoodListviewItemFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedFoodListviewItemFoodImage == null) {
        break missingId;
      }

      id = R.id.selected_food_listview_item_food_mdesc;
      TextView selectedFoodListviewItemFoodMdesc = ViewBindings.findChildViewById(rootView, id);
      if (selectedFoodListviewItemFoodMdesc == null) {
        break missingId;
      }

      id = R.id.selected_food_listview_item_food_name;
      TextView selectedFoodListviewItemFoodName = ViewBindings.findChildViewById(rootView, id);
      if (selectedFoodListviewItemFoodName == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as the item container, which is why both
      // fields point to one view.
      return new SelectedFoodListviewItemBinding((LinearLayout) rootView,
          llSelectedFoodListviewItem, selectedFoodListviewItemFoodCount,
          selectedFoodListviewItemFoodImage, selectedFoodListviewItemFoodMdesc,
          selectedFoodListviewItemFoodName);
    }
    // Converts the id where the search stopped into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
