/*
 * Turns a list of OrderWM entries into rows showing order code, times, receiver, masked phone,
 * count, fee, distance, courier name, address and a status button. getView reuses recycled rows
 * through a ViewHolder in the row's tag and refills every field on each call. The distance is
 * computed from the two coordinate pairs stored on each order, and STATE values 5 to 8 choose the
 * button text and styling. The list passed in is read directly, so getCount fails if it is null.
 */
package com.brimerel.zdb.backagaindelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CompleteListViewAdapter extends BaseAdapter {
    private Context mContext;
    List<OrderWM> completeList;
    LayoutInflater inflater;
    View view;
    LinearLayout categoryItemLayout = null;
    private int selectedPosition = -1;// 选中位置

    public CompleteListViewAdapter(Context context,List<OrderWM> completeList) {
        this.mContext = context;
        this.completeList = completeList;
    }

    @Override
    public int getCount() {
        return completeList.size();
    }

    @Override
    public Object getItem(int position) {
        return completeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Caches the row's views so a recycled row skips the lookups; one instance lives in each
     * inflated row's tag.
     */
    public class ViewHolder {
        private TextView complete_list_item_ordercode;//订单号
        private TextView complete_list_item_ordertime;//时间
        private TextView complete_list_item_receiver;//收件人
        private TextView complete_list_item_count;//份数
        private TextView complete_list_item_psf;//配送费
        private TextView complete_list_item_sd;//送达时间
        private TextView complete_list_item_phone;//电话号码
        private TextView complete_list_item_distance;//距离
        private TextView complete_list_item_delivername;
        private TextView complete_list_item_address;//地址
        private TextView complete_list_item_btn;//状态按钮
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderWM item = completeList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.complete_list_item, null);
            holder.complete_list_item_ordercode = convertView.findViewById(R.id.complete_list_item_ordercode);
            holder.complete_list_item_ordertime = convertView.findViewById(R.id.complete_list_item_ordertime);
            holder.complete_list_item_receiver = convertView.findViewById(R.id.complete_list_item_receiver);
            holder.complete_list_item_count = convertView.findViewById(R.id.complete_list_item_count);
            holder.complete_list_item_psf = convertView.findViewById(R.id.complete_list_item_psf);
            holder.complete_list_item_sd = convertView.findViewById(R.id.complete_list_item_sd);
            holder.complete_list_item_phone = convertView.findViewById(R.id.complete_list_item_phone);
            holder.complete_list_item_distance = convertView.findViewById(R.id.complete_list_item_distance);
            holder.complete_list_item_delivername = convertView.findViewById(R.id.complete_list_item_delivername);
            holder.complete_list_item_address = convertView.findViewById(R.id.complete_list_item_address);
            holder.complete_list_item_btn = convertView.findViewById(R.id.complete_list_item_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.complete_list_item_btn = convertView.findViewById(R.id.complete_list_item_btn);
        holder.complete_list_item_ordercode.setText(item.getORDERCODE());
        // Drops the first 5 characters and keeps up to index 16; for a yyyy-MM-dd HH:mm:ss string
        // this leaves "MM-dd HH:mm". ORDERTIME needs at least 16 characters or substring throws.
        holder.complete_list_item_ordertime.setText(item.getORDERTIME().substring(5,16));
        holder.complete_list_item_receiver.setText(item.getRECEIVER());
        holder.complete_list_item_count.setText(item.getCOUNT() + "份");
        holder.complete_list_item_psf.setText(item.getPSF() + "元");
        // Characters 10 to 15 of DELIVERYTIME; with the same layout that is " HH:mm", including
        // the leading space.
        holder.complete_list_item_sd.setText(item.getDELIVERYTIME().substring(10,16));
        // Masks the middle four digits: "12345678901" shows as "123****8901". PHONE needs at least
        // 11 characters, otherwise substring throws.
        holder.complete_list_item_phone.setText(item.getPHONE().substring(0,3) + "" + "****" + item.getPHONE().substring(7,11));
        // BackAgainUtils.getDistance gets the order's first and then its second latitude/longitude
        // pair; the result is divided by 1000 and labelled km.
        double dis = BackAgainUtils.getDistance(Double.valueOf(item.getLATITUDE1()),Double.valueOf(item.getLONGITUDE1())
                ,Double.valueOf(item.getLATITUDE2()),Double.valueOf(item.getLONGITUDE2()));
        dis = dis/1000;
        // Pattern 0.00 always shows two decimals: 1234.5 becomes 1.2345 and then "1.23", and 0
        // becomes "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        String distance = df.format(dis);
        holder.complete_list_item_distance.setText(distance + "km");
        holder.complete_list_item_delivername.setText(item.getDELIVERYNAME());
        holder.complete_list_item_address.setText(item.getADDRESS());

        // STATE 5 gets its own border and text color; 6, 7 and 8 share a gray border and color and
        // differ only in text. Any other STATE leaves the button as the recycled row had it.
        if(item.getSTATE() == 5){
            holder.complete_list_item_btn.setText("待确认");
            holder.complete_list_item_btn.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_wm_delivery_border));
            holder.complete_list_item_btn.setTextColor(ContextCompat.getColor(mContext,R.color.refresh_head_bg));
        }else if(item.getSTATE() == 6){
            holder.complete_list_item_btn.setText("待评价");
            holder.complete_list_item_btn.setBackground(ContextCompat.getDrawable(mContext,R.drawable.text_circle_border));
            holder.complete_list_item_btn.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
        }else if(item.getSTATE() == 7){
            holder.complete_list_item_btn.setText("已完成");
            holder.complete_list_item_btn.setBackground(ContextCompat.getDrawable(mContext,R.drawable.text_circle_border));
            holder.complete_list_item_btn.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
        }else if(item.getSTATE() == 8){
            holder.complete_list_item_btn.setText("已取消");
            holder.complete_list_item_btn.setBackground(ContextCompat.getDrawable(mContext,R.drawable.text_circle_border));
            holder.complete_list_item_btn.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
        }

        return convertView;
    }

}
