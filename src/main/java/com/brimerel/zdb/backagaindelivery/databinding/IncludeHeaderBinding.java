/*
 * Wraps the include_header layout, whose root view is itself a HeaderLayout; no children are
 * looked up, so the binding holds only that root.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.HeaderLayout;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderLayout rootView;

  private IncludeHeaderBinding(@NonNull HeaderLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so it is checked here and fails
    // with a NullPointerException naming the parameter; there is no id lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than HeaderLayout makes this cast throw ClassCastException.
    return new IncludeHeaderBinding((HeaderLayout) rootView);
  }
}
