/*
 * Gives typed access to the agreementprivacydialog layout: a LinearLayout root with three
 * TextViews, agreeBtn, agreementprivacyTxt and notUseBtn. inflate creates the tree and calls bind,
 * which resolves the three views in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class AgreementprivacydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * agreeBtn and notUseBtn are TextViews, not Buttons, so only TextView and View behaviour such as
   * click listeners is available through them.
   */
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView agreementprivacyTxt;

  @NonNull
  public final TextView notUseBtn;

  private AgreementprivacydialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeBtn, @NonNull TextView agreementprivacyTxt,
      @NonNull TextView notUseBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreementprivacyTxt = agreementprivacyTxt;
    this.notUseBtn = notUseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementprivacydialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementprivacydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, the view bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.agreementprivacydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementprivacydialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break carries the id of the view that was just
      // found missing.
      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agreementprivacyTxt;
      TextView agreementprivacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (agreementprivacyTxt == null) {
        break missingId;
      }

      id = R.id.notUseBtn;
      TextView notUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (notUseBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new AgreementprivacydialogBinding((LinearLayout) rootView, agreeBtn,
          agreementprivacyTxt, notUseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
