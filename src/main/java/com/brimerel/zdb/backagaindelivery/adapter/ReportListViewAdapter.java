/*
 * Renders a list of Report objects as five-column report_list_item rows, handling
 * DeliveryReportDay and DeliveryReportMonth items. The first column holds a zero-padded date key
 * built from the year, the month and, for days, the day. The other four columns show FINISH,
 * TIMEOUT, BONUS and FINE as text. Rows are recycled through a ViewHolder kept in the view's tag,
 * and the date parts pass through shared instance fields that every bind overwrites.
 */
package com.brimerel.zdb.backagaindelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportDay;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryReportMonth;
import com.brimerel.zdb.backagaindelivery.bean.Report;

import java.text.DecimalFormat;
import java.util.List;

public class ReportListViewAdapter extends BaseAdapter {

    private int selectedPosition = -1;
    private Context mContext;
    /**
     * The wildcard type lets one adapter take either a day list or a month list; getView chooses
     * the text for each item with instanceof.
     */
    private List<? extends Report> reportList;
    private DecimalFormat df = new DecimalFormat("#.#");
    /**
     * Scratch state for getView: each Day or Month bind assigns these before reading them, so
     * after a call they hold only the last row bound.
     */
    private DeliveryReportDay reportDay = null;
    private DeliveryReportMonth reportMonth = null;
    private String year = "";
    private String month = "";
    private String week = "";
    private String day = "";
    private Object obj = null;
    private String temp = "";

    public ReportListViewAdapter(Context mContext, List<? extends Report> reportList) {
        this.mContext = mContext;
        this.reportList = reportList;
    }

    public int getCount() {
        return reportList.size();
    }

    public Object getItem(int position) {
        return reportList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final Object obj = reportList.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.report_list_item, null);

            viewHolder.report_list_column_1 = convertView
                    .findViewById(R.id.report_list_column_1);
            viewHolder.report_list_column_2 = convertView
                    .findViewById(R.id.report_list_column_2);
            viewHolder.report_list_column_3 = convertView
                    .findViewById(R.id.report_list_column_3);
            viewHolder.report_list_column_4 = convertView
                    .findViewById(R.id.report_list_column_4);
            viewHolder.report_list_column_5 = convertView
                    .findViewById(R.id.report_list_column_5);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (obj instanceof DeliveryReportDay) {
            reportDay = (DeliveryReportDay) obj;
            year = reportDay.getYEAR() + "";
            month = reportDay.getMONTH() + "";
            day = reportDay.getDAY() + "";
            // Pads single-digit parts: MONTH 3 and DAY 7 become "03" and "07", so column 1 reads
            // the year followed by 0307. A two-digit value such as 12 is left as is.
            if (month.length() == 1) {
                month = "0" + month;
            }
            if (day.length() == 1) {
                day = "0" + day;
            }
            viewHolder.report_list_column_1.setText(year + month + day);
            // Appending "" turns each value into its text form for setText.
            viewHolder.report_list_column_2.setText(reportDay.getFINISH() + "");
            viewHolder.report_list_column_3.setText(reportDay.getTIMEOUT() + "");
            viewHolder.report_list_column_4.setText(reportDay.getBONUS() + "");
            viewHolder.report_list_column_5.setText(reportDay.getFINE() + "");
        } else if (obj instanceof DeliveryReportMonth) {
            reportMonth = (DeliveryReportMonth) obj;
            year = reportMonth.getYEAR() + "";
            month = reportMonth.getMONTH() + "";
            if (month.length() == 1) {
                month = "0" + month;
            }
            viewHolder.report_list_column_1.setText(year + month);
            viewHolder.report_list_column_2.setText(reportMonth.getFINISH() + "");
            viewHolder.report_list_column_3.setText(reportMonth.getTIMEOUT() + "");
            viewHolder.report_list_column_4.setText(reportMonth.getBONUS() + "");
            viewHolder.report_list_column_5.setText(reportMonth.getFINE() + "");
        }

        // An item of any other Report type enters neither branch, so its row keeps whatever texts
        // it held before.
        return convertView;
    }

    public class ViewHolder {
        TextView report_list_column_1;
        TextView report_list_column_2;
        TextView report_list_column_3;
        TextView report_list_column_4;
        TextView report_list_column_5;
    }
}
