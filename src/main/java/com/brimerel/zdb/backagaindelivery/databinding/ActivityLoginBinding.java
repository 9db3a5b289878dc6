/*
 * Binds the six child views of the activity_login layout (two EditTexts, two ImageViews, a
 * TextView and a LinearLayout) to final fields. inflate creates the layout and passes its root to
 * bind, which resolves each child by id and returns a binding only when every one is found.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout loginForget;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView rememberPswImg;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginBack,
      @NonNull TextView loginBtn, @NonNull LinearLayout loginForget, @NonNull EditText password,
      @NonNull EditText phone, @NonNull ImageView rememberPswImg) {
    this.rootView = rootView;
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginForget = loginForget;
    this.password = password;
    this.phone = phone;
    this.rememberPswImg = rememberPswImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching while still using the parent for layout params;
    // addView then attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup so that a break leaves id on the missing view; password is
    // checked before phone, so if both are absent the message names password.
    missingId: {
      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_forget;
      LinearLayout loginForget = ViewBindings.findChildViewById(rootView, id);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rememberPswImg;
      ImageView rememberPswImg = ViewBindings.findChildViewById(rootView, id);
      if (rememberPswImg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout and must be
      // one.
      return new ActivityLoginBinding((LinearLayout) rootView, loginBack, loginBtn, loginForget,
          password, phone, rememberPswImg);
    }
    // Converts the numeric id into its resource name and throws, so a layout missing a required
    // view never yields a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
