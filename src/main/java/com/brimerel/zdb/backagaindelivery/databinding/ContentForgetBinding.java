/*
 * Wraps a content_forget layout whose only bound view is its ConstraintLayout root. It has no
 * child fields, so bind performs no lookups and just checks and casts the root.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brimerel.zdb.backagaindelivery.R;

public final class ContentForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentForgetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgetBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView first, this check is where a null root fails, with
    // the message rootView. A root that is not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentForgetBinding((ConstraintLayout) rootView);
  }
}
