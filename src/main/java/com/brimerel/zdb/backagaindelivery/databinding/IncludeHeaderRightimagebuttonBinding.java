/*
 * Binds include_header_rightimagebutton, a LinearLayout root holding an ImageButton. bind finds
 * the button by id and then exposes the root twice, as getRoot and as
 * headerLayoutRightImagebuttonlayout, so both refer to the same object. A missing button makes
 * bind throw with its resource name.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class IncludeHeaderRightimagebuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton headerIbRightImagebutton;

  /**
   * Always the same object as rootView, set in bind from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout headerLayoutRightImagebuttonlayout;

  private IncludeHeaderRightimagebuttonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton headerIbRightImagebutton,
      @NonNull LinearLayout headerLayoutRightImagebuttonlayout) {
    this.rootView = rootView;
    this.headerIbRightImagebutton = headerIbRightImagebutton;
    this.headerLayoutRightImagebuttonlayout = headerLayoutRightImagebuttonlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderRightimagebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderRightimagebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; with attachToParent true it is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_header_rightimagebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderRightimagebuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_ib_right_imagebutton;
      ImageButton headerIbRightImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (headerIbRightImagebutton == null) {
        break missingId;
      }

      // The root layout itself is the right image button container.
      LinearLayout headerLayoutRightImagebuttonlayout = (LinearLayout) rootView;

      return new IncludeHeaderRightimagebuttonBinding((LinearLayout) rootView,
          headerIbRightImagebutton, headerLayoutRightImagebuttonlayout);
    }
    // Only the button lookup can reach here, because the container comes from the root and needs
    // no search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
