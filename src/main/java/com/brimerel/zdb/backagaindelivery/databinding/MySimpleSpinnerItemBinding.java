/*
 * Binds a layout that is a single TextView, exposed both as the root and as text1. inflate builds
 * it from R.layout.my_simple_spinner_item and delegates to bind.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerel.zdb.backagaindelivery.R;

public final class MySimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private MySimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MySimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because casting null to TextView would succeed
    // and yield a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens, since the root is the text view itself. Any root that is not a TextView
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;
    return new MySimpleSpinnerItemBinding((TextView) rootView, text1);
  }
}
