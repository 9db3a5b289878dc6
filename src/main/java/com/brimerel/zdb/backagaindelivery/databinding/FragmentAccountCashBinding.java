/*
 * Binds the fragment_account_cash layout: a LinearLayout root with a text label, a back row and
 * its image, two EditTexts and two Buttons. Inflating runs through bind, which resolves the seven
 * children in order and constructs a fixed instance. Code that reads or fills the form uses these
 * fields instead of searching the view tree itself.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class FragmentAccountCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountcashAmount;

  @NonNull
  public final LinearLayout accountcashBack;

  @NonNull
  public final ImageView accountcashBackImg;

  /**
   * An input field; text read from it comes from the live view, so values are current at the time
   * of each read.
   */
  @NonNull
  public final EditText accountcashMoney;

  @NonNull
  public final Button accountcashSubmit;

  /**
   * The second EditText, looked up by the accountcash_yzm id.
   */
  @NonNull
  public final EditText accountcashYzm;

  @NonNull
  public final Button gainYzmBtn;

  /**
   * Private; bind passes the seven views in the same order as the fields.
   */
  private FragmentAccountCashBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountcashAmount, @NonNull LinearLayout accountcashBack,
      @NonNull ImageView accountcashBackImg, @NonNull EditText accountcashMoney,
      @NonNull Button accountcashSubmit, @NonNull EditText accountcashYzm,
      @NonNull Button gainYzmBtn) {
    this.rootView = rootView;
    this.accountcashAmount = accountcashAmount;
    this.accountcashBack = accountcashBack;
    this.accountcashBackImg = accountcashBackImg;
    this.accountcashMoney = accountcashMoney;
    this.accountcashSubmit = accountcashSubmit;
    this.accountcashYzm = accountcashYzm;
    this.gainYzmBtn = gainYzmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so the root is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_account_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ids mix underscore and camel forms (accountcash_amount beside accountcashBack), so a
    // renamed id in the layout must be matched exactly in the R.id reference here. If
    // accountcash_money is missing, the block is left there and accountcash_submit and the later
    // ids are not searched.
    missingId: {
      id = R.id.accountcash_amount;
      TextView accountcashAmount = ViewBindings.findChildViewById(rootView, id);
      if (accountcashAmount == null) {
        break missingId;
      }

      id = R.id.accountcashBack;
      LinearLayout accountcashBack = ViewBindings.findChildViewById(rootView, id);
      if (accountcashBack == null) {
        break missingId;
      }

      id = R.id.accountcashBackImg;
      ImageView accountcashBackImg = ViewBindings.findChildViewById(rootView, id);
      if (accountcashBackImg == null) {
        break missingId;
      }

      id = R.id.accountcash_money;
      EditText accountcashMoney = ViewBindings.findChildViewById(rootView, id);
      if (accountcashMoney == null) {
        break missingId;
      }

      id = R.id.accountcash_submit;
      Button accountcashSubmit = ViewBindings.findChildViewById(rootView, id);
      if (accountcashSubmit == null) {
        break missingId;
      }

      id = R.id.accountcash_yzm;
      EditText accountcashYzm = ViewBindings.findChildViewById(rootView, id);
      if (accountcashYzm == null) {
        break missingId;
      }

      id = R.id.gainYzmBtn;
      Button gainYzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (gainYzmBtn == null) {
        break missingId;
      }

      // All seven lookups passed; the cast still requires a LinearLayout root.
      return new FragmentAccountCashBinding((LinearLayout) rootView, accountcashAmount,
          accountcashBack, accountcashBackImg, accountcashMoney, accountcashSubmit, accountcashYzm,
          gainYzmBtn);
    }
    // The message carries the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
