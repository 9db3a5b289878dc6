/*
 * Binds the six child views of the activity_forget layout (a back row with its image, two
 * EditTexts and two buttons) to final fields. inflate creates the layout and delegates to bind,
 * which looks the children up by id in field order. bind returns a binding only when all six are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout forgetpswBack;

  @NonNull
  public final ImageView forgetpswBackImg;

  @NonNull
  public final Button forgetpswGainYzm;

  @NonNull
  public final EditText forgetpswOldPsw;

  @NonNull
  public final Button forgetpswSubmit;

  @NonNull
  public final EditText forgetpswYzm;

  private ActivityForgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forgetpswBack, @NonNull ImageView forgetpswBackImg,
      @NonNull Button forgetpswGainYzm, @NonNull EditText forgetpswOldPsw,
      @NonNull Button forgetpswSubmit, @NonNull EditText forgetpswYzm) {
    this.rootView = rootView;
    this.forgetpswBack = forgetpswBack;
    this.forgetpswBackImg = forgetpswBackImg;
    this.forgetpswGainYzm = forgetpswGainYzm;
    this.forgetpswOldPsw = forgetpswOldPsw;
    this.forgetpswSubmit = forgetpswSubmit;
    this.forgetpswYzm = forgetpswYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching is left to addView. A
    // null parent is therefore accepted when attachToParent is false, but attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id still set to that view's id. forgetpswBack is checked
    // first, so when several views are absent the message names the earliest in this order.
    missingId: {
      id = R.id.forgetpswBack;
      LinearLayout forgetpswBack = ViewBindings.findChildViewById(rootView, id);
      if (forgetpswBack == null) {
        break missingId;
      }

      id = R.id.forgetpswBackImg;
      ImageView forgetpswBackImg = ViewBindings.findChildViewById(rootView, id);
      if (forgetpswBackImg == null) {
        break missingId;
      }

      id = R.id.forgetpswGainYzm;
      Button forgetpswGainYzm = ViewBindings.findChildViewById(rootView, id);
      if (forgetpswGainYzm == null) {
        break missingId;
      }

      id = R.id.forgetpswOldPsw;
      EditText forgetpswOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (forgetpswOldPsw == null) {
        break missingId;
      }

      id = R.id.forgetpswSubmit;
      Button forgetpswSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forgetpswSubmit == null) {
        break missingId;
      }

      id = R.id.forgetpswYzm;
      EditText forgetpswYzm = ViewBindings.findChildViewById(rootView, id);
      if (forgetpswYzm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a LinearLayout.
      return new ActivityForgetBinding((LinearLayout) rootView, forgetpswBack, forgetpswBackImg,
          forgetpswGainYzm, forgetpswOldPsw, forgetpswSubmit, forgetpswYzm);
    }
    // Runs only after a break; the views already found are dropped and no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
