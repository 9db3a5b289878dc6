/*
 * Holds the include_header_righttext layout, a LinearLayout root with one HandyTextView looked up
 * by the header_htv_righttext id. inflate creates the views and defers to bind, which either
 * returns the full binding or throws with the missing id's resource name.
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
import com.brimerel.zdb.backagaindelivery.view.HandyTextView;

public final class IncludeHeaderRighttextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HandyTextView headerHtvRighttext;

  private IncludeHeaderRighttextBinding(@NonNull LinearLayout rootView,
      @NonNull HandyTextView headerHtvRighttext) {
    this.rootView = rootView;
    this.headerHtvRighttext = headerHtvRighttext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderRighttextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderRighttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the inflater's result; attaching to parent, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_header_righttext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderRighttextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_htv_righttext;
      HandyTextView headerHtvRighttext = ViewBindings.findChildViewById(rootView, id);
      if (headerHtvRighttext == null) {
        break missingId;
      }

      // The root must be a LinearLayout and the text view must have been found below it; both are
      // then fixed for the binding's lifetime through final fields.
      return new IncludeHeaderRighttextBinding((LinearLayout) rootView, headerHtvRighttext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
