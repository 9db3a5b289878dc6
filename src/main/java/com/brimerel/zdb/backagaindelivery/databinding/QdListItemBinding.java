/*
 * Holds references to the views of the qd_list_item layout under a LinearLayout root: two nested
 * LinearLayouts and five TextViews, among them ptf. inflate builds the layout and hands the root
 * to bind. bind looks up the seven children by id in declaration order and builds the object only
 * when all of them are present; if one is missing it raises an exception naming that id. getRoot
 * returns the root for placement in a list or container.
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

public final class QdListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView distance1;

  @NonNull
  public final TextView distance2;

  /**
   * llQd and llQdBtn are LinearLayouts, not TextViews, so callers work with them as containers,
   * for example through listeners or visibility, rather than by setting text.
   */
  @NonNull
  public final LinearLayout llQd;

  @NonNull
  public final LinearLayout llQdBtn;

  @NonNull
  public final TextView ptf;

  private QdListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull TextView distance1, @NonNull TextView distance2,
      @NonNull LinearLayout llQd, @NonNull LinearLayout llQdBtn, @NonNull TextView ptf) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.distance1 = distance1;
    this.distance2 = distance2;
    this.llQd = llQd;
    this.llQdBtn = llQdBtn;
    this.ptf = ptf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.qd_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QdListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first absent view. For
    // example, if distance1 is missing, address1 and address2 were found, distance1 is reported,
    // and the three later ids are not searched.
    missingId: {
      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.distance1;
      TextView distance1 = ViewBindings.findChildViewById(rootView, id);
      if (distance1 == null) {
        break missingId;
      }

      id = R.id.distance2;
      TextView distance2 = ViewBindings.findChildViewById(rootView, id);
      if (distance2 == null) {
        break missingId;
      }

      id = R.id.ll_qd;
      LinearLayout llQd = ViewBindings.findChildViewById(rootView, id);
      if (llQd == null) {
        break missingId;
      }

      id = R.id.ll_qd_btn;
      LinearLayout llQdBtn = ViewBindings.findChildViewById(rootView, id);
      if (llQdBtn == null) {
        break missingId;
      }

      id = R.id.ptf;
      TextView ptf = ViewBindings.findChildViewById(rootView, id);
      if (ptf == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all seven
      // children were already found.
      return new QdListItemBinding((LinearLayout) rootView, address1, address2, distance1, distance2,
          llQd, llQdBtn, ptf);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
