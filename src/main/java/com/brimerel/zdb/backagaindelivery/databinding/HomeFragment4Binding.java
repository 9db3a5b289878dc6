/*
 * Binds the home_fragment4 layout, a LinearLayout root with one CustomListView at the
 * completeListview id. bind searches for that id below the given root and builds the holder, or
 * throws naming the id when it cannot be found. Both inflate overloads lead to bind.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.CustomListView;

public final class HomeFragment4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView completeListview;

  private HomeFragment4Binding(@NonNull LinearLayout rootView,
      @NonNull CustomListView completeListview) {
    this.rootView = rootView;
    this.completeListview = completeListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it; the addView that follows attaches only on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragment4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the search so that the message after the labeled block can name it
      // if the search fails.
      id = R.id.completeListview;
      CustomListView completeListview = ViewBindings.findChildViewById(rootView, id);
      if (completeListview == null) {
        break missingId;
      }

      return new HomeFragment4Binding((LinearLayout) rootView, completeListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
