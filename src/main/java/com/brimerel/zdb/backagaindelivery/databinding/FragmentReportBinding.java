/*
 * Holds typed references to the views of the fragment_report layout: a root LinearLayout, two
 * LinearLayout sections, a back container with its image, and a CustomListView. Both inflate
 * overloads turn the layout into a view tree and hand it to bind. bind looks up each child by id
 * in a fixed order and builds the holder only when all five are found. If any lookup fails, bind
 * throws with the resource name of the first missing id, so callers get either a complete binding
 * or none at all.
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

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llReportSet;

  @NonNull
  public final LinearLayout reportBack;

  @NonNull
  public final ImageView reportBackImg;

  @NonNull
  public final CustomListView reportlistview;

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColumn,
      @NonNull LinearLayout llReportSet, @NonNull LinearLayout reportBack,
      @NonNull ImageView reportBackImg, @NonNull CustomListView reportlistview) {
    this.rootView = rootView;
    this.llColumn = llColumn;
    this.llReportSet = llReportSet;
    this.reportBack = reportBack;
    this.reportBackImg = reportBackImg;
    this.reportlistview = reportlistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // always false here and is done by addView below, so bind always receives the new layout root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_column;
      LinearLayout llColumn = ViewBindings.findChildViewById(rootView, id);
      if (llColumn == null) {
        break missingId;
      }

      id = R.id.ll_reportSet;
      LinearLayout llReportSet = ViewBindings.findChildViewById(rootView, id);
      if (llReportSet == null) {
        break missingId;
      }

      id = R.id.reportBack;
      LinearLayout reportBack = ViewBindings.findChildViewById(rootView, id);
      if (reportBack == null) {
        break missingId;
      }

      id = R.id.reportBackImg;
      ImageView reportBackImg = ViewBindings.findChildViewById(rootView, id);
      if (reportBackImg == null) {
        break missingId;
      }

      id = R.id.reportlistview;
      CustomListView reportlistview = ViewBindings.findChildViewById(rootView, id);
      if (reportlistview == null) {
        break missingId;
      }

      return new FragmentReportBinding((LinearLayout) rootView, llColumn, llReportSet, reportBack,
          reportBackImg, reportlistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
