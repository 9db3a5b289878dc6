/*
 * Turns a list of OrderWM entries into rows showing order details, an estimated arrival time, a
 * masked phone and a distance. getView reuses rows through a ViewHolder in the row's tag and
 * rebinds every field and both listeners on each call. Each listener reads the row position from
 * its view's tag, looks the order up in deliveryList and calls MainActivity: a tap on the address
 * starts BikeNavi, a long press on the button calls songDa with the order id. Both casts require
 * the Context passed in to be a MainActivity.
 */
package com.brimerel.zdb.backagaindelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.bean.OrderWM;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;
import com.baidu.mapapi.model.LatLng;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class DeliveryListViewAdapter extends BaseAdapter {
    private Context mContext;
    List<OrderWM> deliveryList;
    LayoutInflater inflater;
    View view;
    LinearLayout categoryItemLayout = null;
    private int selectedPosition = -1;// 选中位置

    public DeliveryListViewAdapter(Context context, List<OrderWM> deliveryList) {
        this.mContext = context;
        this.deliveryList = deliveryList;
    }

    @Override
    public int getCount() {
        return deliveryList.size();
    }

    @Override
    public Object getItem(int position) {
        return deliveryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Caches the row's views; the button is a LinearLayout that only a long press acts on.
     */
    public class ViewHolder {
        private TextView delivery_list_item_ordercode;//订单号
        private TextView delivery_list_item_ordertime;//时间
        private TextView delivery_list_item_receiver;//收件人
        private TextView delivery_list_item_count;//份数
        private TextView delivery_list_item_psf;//配送费
        private TextView delivery_list_item_yuji;//预计送达时间
        private TextView delivery_list_item_phone;//电话号码
        private TextView delivery_list_item_distance;//距离
        private TextView delivery_list_item_delivername;
        private TextView delivery_list_item_address;//地址
        private LinearLayout delivery_list_item_btn;//长按按钮
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderWM item = deliveryList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.delivery_list_item, null);
            holder.delivery_list_item_ordercode = convertView.findViewById(R.id.delivery_list_item_ordercode);
            holder.delivery_list_item_ordertime = convertView.findViewById(R.id.delivery_list_item_ordertime);
            holder.delivery_list_item_receiver = convertView.findViewById(R.id.delivery_list_item_receiver);
            holder.delivery_list_item_count = convertView.findViewById(R.id.delivery_list_item_count);
            holder.delivery_list_item_psf = convertView.findViewById(R.id.delivery_list_item_psf);
            holder.delivery_list_item_yuji = convertView.findViewById(R.id.delivery_list_item_yuji);
            holder.delivery_list_item_phone = convertView.findViewById(R.id.delivery_list_item_phone);
            holder.delivery_list_item_distance =convertView.findViewById(R.id.delivery_list_item_distance);
            holder.delivery_list_item_delivername = convertView.findViewById(R.id.delivery_list_item_delivername);
            holder.delivery_list_item_address = convertView.findViewById(R.id.delivery_list_item_address);
            holder.delivery_list_item_btn = convertView.findViewById(R.id.delivery_list_item_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.delivery_list_item_ordercode.setText(item.getORDERCODE());
        // For a yyyy-MM-dd HH:mm:ss string this keeps "MM-dd HH:mm"; fewer than 16 characters make
        // substring throw.
        holder.delivery_list_item_ordertime.setText(item.getORDERTIME().substring(5,16));
        holder.delivery_list_item_receiver.setText(item.getRECEIVER());
        holder.delivery_list_item_count.setText(item.getCOUNT() + "份");
        holder.delivery_list_item_psf.setText(item.getPSF() + "元");
        //预计送达时间 = 取餐时间+45分钟
        Date date = BackAgainUtils.toDate(item.getQUCANTIME(), BackAgainUtils.dateFormater1);
        // Adds 1000*60*45 = 2,700,000 ms, so a pickup at 12:30 gives 13:15; the product fits in an
        // int.
        date.setTime(date.getTime() + 1000*60*45);
        String yj = BackAgainUtils.getDateString(date,BackAgainUtils.dateFormater1);
        // Shows characters 10 to 15 of the string built with dateFormater1, which must be at least
        // 16 characters long.
        holder.delivery_list_item_yuji.setText(yj.substring(10,16));
        // Shows the first three characters and characters 7 to 10 of PHONE with four asterisks
        // between: "12345678901" becomes "123****8901".
        holder.delivery_list_item_phone.setText(item.getPHONE().substring(0,3) + "" + "****" + item.getPHONE().substring(7,11));
        double dis = BackAgainUtils.getDistance(Double.valueOf(item.getLATITUDE1()),Double.valueOf(item.getLONGITUDE1())
                ,Double.valueOf(item.getLATITUDE2()),Double.valueOf(item.getLONGITUDE2()));
        // The getDistance result between the order's first and second coordinate pairs is divided
        // by 1000 and shown with two decimals, so 2500 gives "2.50".
        dis = dis/1000;
        DecimalFormat df = new DecimalFormat("0.00");
        String distance = df.format(dis);
        holder.delivery_list_item_distance.setText(distance + "km");
        holder.delivery_list_item_delivername.setText(item.getDELIVERYNAME());

        holder.delivery_list_item_address.setText(item.getADDRESS());
        // The listener reads the position back from this tag at click time, and each bind
        // overwrites both tag and listener, so a recycled view acts on the order it now shows.
        holder.delivery_list_item_address.setTag(position);
        holder.delivery_list_item_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes to the customer's address shown, LATITUDE2 and LONGITUDE2. It
                // requires mContext to be a MainActivity, or the cast throws.
                int position = Integer.valueOf(v.getTag().toString());
                ((MainActivity)mContext).BikeNavi(new LatLng(Double.valueOf(deliveryList.get(position).getLATITUDE2()),
                        Double.valueOf(deliveryList.get(position).getLONGITUDE2())));
            }
        });

        holder.delivery_list_item_btn.setTag(position);
        holder.delivery_list_item_btn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = Integer.valueOf(v.getTag().toString());
                // Only the ORDERID of the long-pressed order is passed to songDa.
                int orderid = deliveryList.get(position).getORDERID();
                ((MainActivity)mContext).songDa(orderid);
                // Returning false leaves the long click unconsumed, so Android treats it as not
                // handled.
                return false;
            }
        });

        return convertView;
    }

}
