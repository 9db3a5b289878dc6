/*
 * Binds the fragment_account_record layout: a LinearLayout root with a back row, a CustomListView
 * and an ImageView. The inflate overloads pass their root to bind, which finds the three children
 * in order and throws with the first missing id rather than return a partial binding.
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
import com.brimerel.zdb.backagaindelivery.view.CustomListView;

public final class FragmentAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountBack;

  /**
   * The project's own list view class, typed here so callers can use its methods without casting.
   */
  @NonNull
  public final CustomListView accountListview;

  @NonNull
  public final ImageView scoreBackImg;

  private FragmentAccountRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountBack, @NonNull CustomListView accountListview,
      @NonNull ImageView scoreBackImg) {
    this.rootView = rootView;
    this.accountBack = accountBack;
    this.accountListview = accountListview;
    this.scoreBackImg = scoreBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent makes the add happen below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is accountBack, accountListview, scoreBackImg. If only scoreBackImg is missing, id
    // holds its value when the block is left.
    missingId: {
      id = R.id.accountBack;
      LinearLayout accountBack = ViewBindings.findChildViewById(rootView, id);
      if (accountBack == null) {
        break missingId;
      }

      id = R.id.accountListview;
      CustomListView accountListview = ViewBindings.findChildViewById(rootView, id);
      if (accountListview == null) {
        break missingId;
      }

      id = R.id.scoreBackImg;
      ImageView scoreBackImg = ViewBindings.findChildViewById(rootView, id);
      if (scoreBackImg == null) {
        break missingId;
      }

      return new FragmentAccountRecordBinding((LinearLayout) rootView, accountBack, accountListview,
          scoreBackImg);
    }
    // id was set just before the failing lookup, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
