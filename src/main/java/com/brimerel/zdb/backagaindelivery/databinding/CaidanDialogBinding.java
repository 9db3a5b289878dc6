/*
 * Gives typed access to the caidan_dialog layout: a LinearLayout root with an ImageView
 * caidanitempageBackBtn, a TextView caidanitempageFoodCount, a LinearLayout with id confirmBtn and
 * the ListView selectedfoodlistview. inflate builds the tree and hands it to bind, which resolves
 * the four views in order and constructs the binding only when every one is present.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class CaidanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caidanitempageBackBtn;

  @NonNull
  public final TextView caidanitempageFoodCount;

  @NonNull
  public final LinearLayout confirmBtn;

  @NonNull
  public final ListView selectedfoodlistview;

  private CaidanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView caidanitempageBackBtn, @NonNull TextView caidanitempageFoodCount,
      @NonNull LinearLayout confirmBtn, @NonNull ListView selectedfoodlistview) {
    this.rootView = rootView;
    this.caidanitempageBackBtn = caidanitempageBackBtn;
    this.caidanitempageFoodCount = caidanitempageFoodCount;
    this.confirmBtn = confirmBtn;
    this.selectedfoodlistview = selectedfoodlistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaidanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaidanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false so the returned view is the layout
    // root; the parent, when given, supplies layout params.
    View root = inflater.inflate(R.layout.caidan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaidanDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run back button, food count, confirmBtn, list; id tracks the current one, so if
      // both the count TextView and the ListView are missing the message names
      // caidanitempageFoodCount.
      id = R.id.caidanitempageBackBtn;
      ImageView caidanitempageBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (caidanitempageBackBtn == null) {
        break missingId;
      }

      id = R.id.caidanitempageFoodCount;
      TextView caidanitempageFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (caidanitempageFoodCount == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LinearLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.selectedfoodlistview;
      ListView selectedfoodlistview = ViewBindings.findChildViewById(rootView, id);
      if (selectedfoodlistview == null) {
        break missingId;
      }

      // All four lookups returned non-null here, which the @NonNull fields rely on; the cast
      // assumes a LinearLayout root.
      return new CaidanDialogBinding((LinearLayout) rootView, caidanitempageBackBtn,
          caidanitempageFoodCount, confirmBtn, selectedfoodlistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
