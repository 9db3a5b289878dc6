/*
 * Binds the common_headerbar_spinner layout: a HandyTextView label and a RotatingImageView arrow
 * inside a RelativeLayout root. inflate produces the view tree and passes its root to bind, which
 * looks up the two children and fails with the missing id's name if either is absent. The root is
 * also exposed as the public field headerSpinnerLayoutRoot, so that field and getRoot return the
 * same object.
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
import com.brimerel.zdb.backagaindelivery.view.HandyTextView;
import com.brimerel.zdb.backagaindelivery.view.RotatingImageView;

public final class CommonHeaderbarSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HandyTextView headerSpinnerHtvText;

  @NonNull
  public final RelativeLayout headerSpinnerLayoutRoot;

  @NonNull
  public final RotatingImageView headerSpinnerRivArrow;

  private CommonHeaderbarSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull HandyTextView headerSpinnerHtvText,
      @NonNull RelativeLayout headerSpinnerLayoutRoot,
      @NonNull RotatingImageView headerSpinnerRivArrow) {
    this.rootView = rootView;
    this.headerSpinnerHtvText = headerSpinnerHtvText;
    this.headerSpinnerLayoutRoot = headerSpinnerLayoutRoot;
    this.headerSpinnerRivArrow = headerSpinnerRivArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderbarSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderbarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root, not parent; parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.common_headerbar_spinner, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderbarSpinnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.header_spinner_htv_text;
      HandyTextView headerSpinnerHtvText = ViewBindings.findChildViewById(rootView, id);
      if (headerSpinnerHtvText == null) {
        break missingId;
      }

      // No lookup or null check is needed for this field because it is the passed-in root itself;
      // the cast throws ClassCastException if that view is not a RelativeLayout.
      RelativeLayout headerSpinnerLayoutRoot = (RelativeLayout) rootView;

      id = R.id.header_spinner_riv_arrow;
      RotatingImageView headerSpinnerRivArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerSpinnerRivArrow == null) {
        break missingId;
      }

      return new CommonHeaderbarSpinnerBinding((RelativeLayout) rootView, headerSpinnerHtvText,
          headerSpinnerLayoutRoot, headerSpinnerRivArrow);
    }
    // Only reached through a break, with id naming the text or arrow lookup that failed; the text
    // is checked first, so it is the one reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
