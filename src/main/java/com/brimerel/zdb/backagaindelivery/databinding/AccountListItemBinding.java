/*
 * Binds the views of the account list item layout to typed fields. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id and either returns a binding
 * holding them or throws, naming the first child that is absent. The root view serves both as the
 * root and as the llAccountListItem field.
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

public final class AccountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountListFromto;

  @NonNull
  public final TextView accountListMoney;

  @NonNull
  public final TextView accountListTime;

  @NonNull
  public final LinearLayout llAccountListItem;

  private AccountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountListFromto, @NonNull TextView accountListMoney,
      @NonNull TextView accountListTime, @NonNull LinearLayout llAccountListItem) {
    this.rootView = rootView;
    this.accountListFromto = accountListFromto;
    this.accountListMoney = accountListMoney;
    this.accountListTime = accountListTime;
    this.llAccountListItem = llAccountListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand still lets the parent supply layout params
    // during inflation; when attachToParent is true, the parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // missing view; for example, with no account_list_money child, the exception names that id.
    missingId: {
      id = R.id.account_list_fromto;
      TextView accountListFromto = ViewBindings.findChildViewById(rootView, id);
      if (accountListFromto == null) {
        break missingId;
      }

      id = R.id.account_list_money;
      TextView accountListMoney = ViewBindings.findChildViewById(rootView, id);
      if (accountListMoney == null) {
        break missingId;
      }

      id = R.id.account_list_time;
      TextView accountListTime = ViewBindings.findChildViewById(rootView, id);
      if (accountListTime == null) {
        break missingId;
      }

      // The root is not searched by id but cast, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llAccountListItem = (LinearLayout) rootView;

      return new AccountListItemBinding((LinearLayout) rootView, accountListFromto,
          accountListMoney, accountListTime, llAccountListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
