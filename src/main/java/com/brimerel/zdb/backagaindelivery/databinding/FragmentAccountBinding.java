/*
 * Binds the fragment_account layout: a LinearLayout root holding two LinearLayouts, an ImageView,
 * an AnimatorNumberTextView and a LinearLayout pair for the account entries. Both inflate
 * overloads funnel the inflated root into bind, which looks up the five children in order and
 * builds an immutable instance. When any child is absent, bind throws instead of returning a
 * partial binding.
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
import com.brimerel.zdb.backagaindelivery.view.AnimatorNumberTextView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the accountBack id, which FragmentAccountRecordBinding also uses. Each bind
   * searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final LinearLayout accountBack;

  @NonNull
  public final ImageView accountBackImg;

  /**
   * Typed as the project's own view class; the layout must declare that class under this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnimatorNumberTextView amountmoney;

  @NonNull
  public final LinearLayout llAccountCash;

  @NonNull
  public final LinearLayout llAccountRecord;

  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountBack,
      @NonNull ImageView accountBackImg, @NonNull AnimatorNumberTextView amountmoney,
      @NonNull LinearLayout llAccountCash, @NonNull LinearLayout llAccountRecord) {
    this.rootView = rootView;
    this.accountBack = accountBack;
    this.accountBackImg = accountBackImg;
    this.amountmoney = amountmoney;
    this.llAccountCash = llAccountCash;
    this.llAccountRecord = llAccountRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run accountBack, accountBackImg, amountmoney, ll_account_cash, ll_account_record.
    // Only the first missing one is reported.
    missingId: {
      id = R.id.accountBack;
      LinearLayout accountBack = ViewBindings.findChildViewById(rootView, id);
      if (accountBack == null) {
        break missingId;
      }

      id = R.id.accountBackImg;
      ImageView accountBackImg = ViewBindings.findChildViewById(rootView, id);
      if (accountBackImg == null) {
        break missingId;
      }

      id = R.id.amountmoney;
      AnimatorNumberTextView amountmoney = ViewBindings.findChildViewById(rootView, id);
      if (amountmoney == null) {
        break missingId;
      }

      id = R.id.ll_account_cash;
      LinearLayout llAccountCash = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCash == null) {
        break missingId;
      }

      id = R.id.ll_account_record;
      LinearLayout llAccountRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAccountRecord == null) {
        break missingId;
      }

      return new FragmentAccountBinding((LinearLayout) rootView, accountBack, accountBackImg,
          amountmoney, llAccountCash, llAccountRecord);
    }
    // Reached only after a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
