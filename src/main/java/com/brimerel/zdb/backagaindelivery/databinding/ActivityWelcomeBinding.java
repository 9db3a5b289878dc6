/*
 * Gives typed access to the activity_welcome layout, a LinearLayout root with a single ImageView,
 * welcomeImg. inflate builds the tree and calls bind, which looks up the image and throws if it is
 * absent.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView welcomeImg;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView welcomeImg) {
    this.rootView = rootView;
    this.welcomeImg = welcomeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the inflater return the layout root itself; the addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, id is set only on the failure path instead of before the lookup;
      // the reported name is the same either way.
      ImageView welcomeImg = ViewBindings.findChildViewById(rootView, R.id.welcomeImg);
      if (welcomeImg == null) {
        id = R.id.welcomeImg;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
