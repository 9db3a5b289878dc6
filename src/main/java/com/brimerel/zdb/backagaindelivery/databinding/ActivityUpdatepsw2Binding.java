/*
 * Gives typed access to the activity_updatepsw2 layout: a LinearLayout root holding a LinearLayout
 * updatepswBack, an ImageView updatepswBackImg, three EditTexts (updatepswYzm, updatepswNewPsw,
 * updatepswConfirmPsw) and two Buttons (updatepswGainYzm, updatepswSubmit). inflate builds the
 * tree and passes it to bind, which resolves all seven views in a fixed order before any instance
 * exists, so a caller never holds a binding with a missing field.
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

public final class ActivityUpdatepsw2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout; the layout must declare this id with a compatible class, or bind
   * fails with ClassCastException at the assignment.
   */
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
  public final Button updatepswSubmit;

  @NonNull
  public final EditText updatepswYzm;

  private ActivityUpdatepsw2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout updatepswBack, @NonNull ImageView updatepswBackImg,
      @NonNull EditText updatepswConfirmPsw, @NonNull Button updatepswGainYzm,
      @NonNull EditText updatepswNewPsw, @NonNull Button updatepswSubmit,
      @NonNull EditText updatepswYzm) {
    this.rootView = rootView;
    this.updatepswBack = updatepswBack;
    this.updatepswBackImg = updatepswBackImg;
    this.updatepswConfirmPsw = updatepswConfirmPsw;
    this.updatepswGainYzm = updatepswGainYzm;
    this.updatepswNewPsw = updatepswNewPsw;
    this.updatepswSubmit = updatepswSubmit;
    this.updatepswYzm = updatepswYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatepsw2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatepsw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root, not the parent; with attachToParent true the
    // caller must supply the parent that receives the addView.
    View root = inflater.inflate(R.layout.activity_updatepsw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatepsw2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run updatepswBack, updatepswBackImg, updatepswConfirmPsw, updatepswGainYzm,
      // updatepswNewPsw, updatepswSubmit, updatepswYzm; id always holds the id of the current
      // lookup, so a break reports the first missing view in that order.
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

      // Only reachable once all seven lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityUpdatepsw2Binding((LinearLayout) rootView, updatepswBack, updatepswBackImg,
          updatepswConfirmPsw, updatepswGainYzm, updatepswNewPsw, updatepswSubmit, updatepswYzm);
    }
    // getResourceName maps the recorded id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
