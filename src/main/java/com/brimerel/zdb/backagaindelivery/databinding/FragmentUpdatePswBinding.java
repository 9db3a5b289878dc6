/*
 * Gives typed access to the fragment_update_psw form: a back container and image, four EditText
 * fields and two Buttons, all under a LinearLayout root. inflate turns the layout into views and
 * hands the root to bind, which resolves the eight children one by one in the order the
 * constructor takes them. Every field is final and non-null once built, so a caller can read them
 * without checks. A layout that lacks any of the eight ids makes bind throw instead of returning a
 * partial binding.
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

public final class FragmentUpdatePswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout updatepswBack;

  @NonNull
  public final ImageView updatepswBackImg;

  @NonNull
  public final EditText updatepswConfirmPsw;

  @NonNull
  public final Button updatepswGainYzm;

  @NonNull
  public final EditText updatepswNewPsw;

  @NonNull
  public final EditText updatepswOldPsw;

  @NonNull
  public final Button updatepswSubmit;

  @NonNull
  public final EditText updatepswYzm;

  private FragmentUpdatePswBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout updatepswBack, @NonNull ImageView updatepswBackImg,
      @NonNull EditText updatepswConfirmPsw, @NonNull Button updatepswGainYzm,
      @NonNull EditText updatepswNewPsw, @NonNull EditText updatepswOldPsw,
      @NonNull Button updatepswSubmit, @NonNull EditText updatepswYzm) {
    this.rootView = rootView;
    this.updatepswBack = updatepswBack;
    this.updatepswBackImg = updatepswBackImg;
    this.updatepswConfirmPsw = updatepswConfirmPsw;
    this.updatepswGainYzm = updatepswGainYzm;
    this.updatepswNewPsw = updatepswNewPsw;
    this.updatepswOldPsw = updatepswOldPsw;
    this.updatepswSubmit = updatepswSubmit;
    this.updatepswYzm = updatepswYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater: passing false keeps the returned view as the layout
    // root. The manual addView puts it under parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_update_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePswBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a search returns null the break
    // leaves id pointing at that view. With all eight present, control reaches the return. If,
    // say, updatepswNewPsw were absent, the first four lookups succeed, the fifth breaks out, and
    // the message names updatepswNewPsw even if later ids are missing too.
    missingId: {
      id = R.id.updatepswBack;
      LinearLayout updatepswBack = ViewBindings.findChildViewById(rootView, id);
      if (updatepswBack == null) {
        break missingId;
      }

      id = R.id.updatepswBackImg;
      ImageView updatepswBackImg = ViewBindings.findChildViewById(rootView, id);
      if (updatepswBackImg == null) {
        break missingId;
      }

      id = R.id.updatepswConfirmPsw;
      EditText updatepswConfirmPsw = ViewBindings.findChildViewById(rootView, id);
      if (updatepswConfirmPsw == null) {
        break missingId;
      }

      id = R.id.updatepswGainYzm;
      Button updatepswGainYzm = ViewBindings.findChildViewById(rootView, id);
      if (updatepswGainYzm == null) {
        break missingId;
      }

      id = R.id.updatepswNewPsw;
      EditText updatepswNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (updatepswNewPsw == null) {
        break missingId;
      }

      id = R.id.updatepswOldPsw;
      EditText updatepswOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (updatepswOldPsw == null) {
        break missingId;
      }

      id = R.id.updatepswSubmit;
      Button updatepswSubmit = ViewBindings.findChildViewById(rootView, id);
      if (updatepswSubmit == null) {
        break missingId;
      }

      id = R.id.updatepswYzm;
      EditText updatepswYzm = ViewBindings.findChildViewById(rootView, id);
      if (updatepswYzm == null) {
        break missingId;
      }

      return new FragmentUpdatePswBinding((LinearLayout) rootView, updatepswBack, updatepswBackImg,
          updatepswConfirmPsw, updatepswGainYzm, updatepswNewPsw, updatepswOldPsw, updatepswSubmit,
          updatepswYzm);
    }
    // Only the first missing id is reported; once it is present, a later run may report the next
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
