/*
 * Binds the report_list_item layout: a LinearLayout root with five TextViews forming the columns
 * of one row. inflate creates the views and passes the root to bind. bind finds each column by its
 * id in order 1 to 5 and builds the binding only when all five exist. If one is missing it throws,
 * naming that id.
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

public final class ReportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Columns are numbered 1 to 5 in both the field names and the ids report_list_column_1 to
   * report_list_column_5, and bind looks them up in that order.
   */
  @NonNull
  public final TextView reportListColumn1;

  @NonNull
  public final TextView reportListColumn2;

  @NonNull
  public final TextView reportListColumn3;

  @NonNull
  public final TextView reportListColumn4;

  @NonNull
  public final TextView reportListColumn5;

  private ReportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportListColumn1, @NonNull TextView reportListColumn2,
      @NonNull TextView reportListColumn3, @NonNull TextView reportListColumn4,
      @NonNull TextView reportListColumn5) {
    this.rootView = rootView;
    this.reportListColumn1 = reportListColumn1;
    this.reportListColumn2 = reportListColumn2;
    this.reportListColumn3 = reportListColumn3;
    this.reportListColumn4 = reportListColumn4;
    this.reportListColumn5 = reportListColumn5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, because attach is passed as false. Adding to parent
    // is done explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it on the failing column. For example,
    // if column 4 is missing, columns 1 to 3 are found, report_list_column_4 is reported, and
    // column 5 is not searched.
    missingId: {
      id = R.id.report_list_column_1;
      TextView reportListColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (reportListColumn1 == null) {
        break missingId;
      }

      id = R.id.report_list_column_2;
      TextView reportListColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (reportListColumn2 == null) {
        break missingId;
      }

      id = R.id.report_list_column_3;
      TextView reportListColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (reportListColumn3 == null) {
        break missingId;
      }

      id = R.id.report_list_column_4;
      TextView reportListColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (reportListColumn4 == null) {
        break missingId;
      }

      id = R.id.report_list_column_5;
      TextView reportListColumn5 = ViewBindings.findChildViewById(rootView, id);
      if (reportListColumn5 == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; otherwise ClassCastException is thrown
      // after the five lookups.
      return new ReportListItemBinding((LinearLayout) rootView, reportListColumn1,
          reportListColumn2, reportListColumn3, reportListColumn4, reportListColumn5);
    }
    // Names the missing column's id in the exception instead of its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
