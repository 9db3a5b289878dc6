/*
 * Binds the navigation header layout to typed fields: a LinearLayout root holding six TextViews, a
 * CircularImage and a SwitchButton. inflate builds the tree from R.layout.nav_header_main and
 * hands its root to bind. bind resolves every child by id before constructing the binding, and it
 * can also be used on a header inflated by other code. The binding only holds references and keeps
 * no state of its own.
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
import com.brimerel.zdb.backagaindelivery.view.CircularImage;
import com.brimerel.zdb.backagaindelivery.view.SwitchButton;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numofmonth;

  @NonNull
  public final TextView numoftoday;

  @NonNull
  public final TextView phone;

  /**
   * photo and state use the app's own view classes. The views with these ids must be of those
   * classes, or assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final CircularImage photo;

  @NonNull
  public final SwitchButton state;

  @NonNull
  public final TextView stateTxt;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView name, @NonNull TextView numofmonth, @NonNull TextView numoftoday,
      @NonNull TextView phone, @NonNull CircularImage photo, @NonNull SwitchButton state,
      @NonNull TextView stateTxt) {
    this.rootView = rootView;
    this.amount = amount;
    this.name = name;
    this.numofmonth = numofmonth;
    this.numoftoday = numoftoday;
    this.phone = phone;
    this.photo = photo;
    this.state = state;
    this.stateTxt = stateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The header is added by addView so that the method
    // returns the header rather than parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, amount through state_txt, and id is updated before each one.
    // If both phone and photo were absent, the message would name phone, the earlier one.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numofmonth;
      TextView numofmonth = ViewBindings.findChildViewById(rootView, id);
      if (numofmonth == null) {
        break missingId;
      }

      id = R.id.numoftoday;
      TextView numoftoday = ViewBindings.findChildViewById(rootView, id);
      if (numoftoday == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      CircularImage photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.state;
      SwitchButton state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      // The root cast comes last, after all eight children are found. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new NavHeaderMainBinding((LinearLayout) rootView, amount, name, numofmonth, numoftoday,
          phone, photo, state, stateTxt);
    }
    // getResourceName gives the package-qualified name of the id left by the break, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
