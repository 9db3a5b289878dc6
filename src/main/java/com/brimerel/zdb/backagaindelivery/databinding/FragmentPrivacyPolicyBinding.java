/*
 * Binds the fragment_privacy_policy layout, a LinearLayout root with two views. inflate creates
 * the tree and passes its root to bind, which resolves both ids in order. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is the ImageView, while the LinearLayout is held in privacyBackBtn; the
   * types in bind decide which is which.
   */
  @NonNull
  public final ImageView privacyBack;

  @NonNull
  public final LinearLayout privacyBackBtn;

  private FragmentPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView privacyBack, @NonNull LinearLayout privacyBackBtn) {
    this.rootView = rootView;
    this.privacyBack = privacyBack;
    this.privacyBackBtn = privacyBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so if privacy_back is missing the message names it and
    // privacyBackBtn is never searched.
    missingId: {
      id = R.id.privacy_back;
      ImageView privacyBack = ViewBindings.findChildViewById(rootView, id);
      if (privacyBack == null) {
        break missingId;
      }

      id = R.id.privacyBackBtn;
      LinearLayout privacyBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBackBtn == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast.
      return new FragmentPrivacyPolicyBinding((LinearLayout) rootView, privacyBack, privacyBackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
