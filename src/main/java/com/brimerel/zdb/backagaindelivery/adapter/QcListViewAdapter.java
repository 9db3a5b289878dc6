/*
 * Turns a list of OrderWM entries into rows showing shop name, order details, a four-digit code, a
 * masked phone and the distance from a given position to the shop. The position comes in through
 * the constructor and may be null, in which case every row shows 0.00 km. getView reuses rows
 * through a ViewHolder in the row's tag and rebinds both click listeners on each call. Each reads
 * the row position from its view's tag and calls MainActivity: quCan with the whole order from the
 * button, BikeNavi with the order's second coordinate pair from the address row.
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
import java.util.List;

public class QcListViewAdapter extends BaseAdapter {
    private Context mContext;
    List<OrderWM> qcList;
    LayoutInflater inflater;
    View view;
    LinearLayout categoryItemLayout = null;
    private int selectedPosition = -1;// 选中位置
    /**
     * Position set once in the constructor and used as the start point for every row's distance;
     * null is allowed.
     */
    private LatLng latLng;

    public QcListViewAdapter(Context context, List<OrderWM> qcList, LatLng latLng) {
        this.mContext = context;
        this.qcList = qcList;
        this.latLng = latLng;
    }

    @Override
    public int getCount() {
        // Unlike getItem and getView, getCount tolerates a null list and reports zero rows, so the
        // list asks for no rows.
        return qcList != null ? qcList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return qcList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public class ViewHolder {
        private TextView qc_list_item_shopname;//名称
        private TextView qc_list_item_ordertime;//时间
        private TextView qc_list_item_receiver;//收件人
        private TextView qc_list_item_count;//份数
        private TextView qc_list_item_psf;//配送费
        private TextView qc_list_item_code;//取餐码
        private TextView qc_list_item_phone;//电话号码
        private TextView qc_list_item_distance;//距离
        private TextView qc_list_item_delivername;
        private TextView qc_list_item_address;//地址
        private TextView qc_list_item_qc_btn;//取餐按钮
        private LinearLayout ll_qc_list_item_address;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderWM item = qcList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.qc_list_item, null);
            holder.qc_list_item_shopname = convertView.findViewById(R.id.qc_list_item_shopname);
            holder.qc_list_item_ordertime = convertView.findViewById(R.id.qc_list_item_ordertime);
            holder.qc_list_item_receiver = convertView.findViewById(R.id.qc_list_item_receiver);
            holder.qc_list_item_count = convertView.findViewById(R.id.qc_list_item_count);
            holder.qc_list_item_psf = convertView.findViewById(R.id.qc_list_item_psf);
            holder.qc_list_item_code = convertView.findViewById(R.id.qc_list_item_code);
            holder.qc_list_item_phone = convertView.findViewById(R.id.qc_list_item_phone);
            holder.qc_list_item_distance = convertView.findViewById(R.id.qc_list_item_distance);
            holder.qc_list_item_delivername = convertView.findViewById(R.id.qc_list_item_delivername);
            holder.qc_list_item_address = convertView.findViewById(R.id.qc_list_item_address);
            holder.qc_list_item_qc_btn = convertView.findViewById(R.id.qc_list_item_qc_btn);
            holder.ll_qc_list_item_address = convertView.findViewById(R.id.ll_qc_list_item_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DecimalFormat df = new DecimalFormat("0.00");
        String distance;
        //如果当前没定位
        if(latLng == null)
            distance = df.format(0.00);
        else {
            //配送员到商家距离
            double disShop = BackAgainUtils.getDistance(latLng.latitude,latLng.longitude
                    , Double.valueOf(item.getLATITUDE1()), Double.valueOf(item.getLONGITUDE1()));

            // disShop runs from the stored position to the order's first coordinate pair, whereas
            // the address tap navigates to the second pair; dividing by 1000 and formatting with
            // 0.00 turns 850 into "0.85".
            disShop = disShop / 1000;

            distance = df.format(disShop);
        }
        // Concatenating with "" turns a null SHOPNAME into the text "null".
        holder.qc_list_item_shopname.setText("" + item.getSHOPNAME());
        // For a yyyy-MM-dd HH:mm:ss string this keeps "MM-dd HH:mm"; fewer than 16 characters make
        // substring throw.
        holder.qc_list_item_ordertime.setText(item.getORDERTIME().substring(5,16));
        holder.qc_list_item_receiver.setText(item.getRECEIVER());
        holder.qc_list_item_count.setText(item.getCOUNT() + "份");
        holder.qc_list_item_psf.setText(item.getPSF() + "元");
        //取餐码补足4位
        String num = String.valueOf(item.getNUM());
        // A code of 7 shows as "0007" and 42 as "0042"; four or more characters are shown
        // unchanged.
        if(num.length() == 1)
            num = "000" + num;
        else if(num.length() == 2)
            num = "00" + num;
        else if(num.length() == 3)
            num = "0" + num;
        holder.qc_list_item_code.setText(num);
        // PHONE needs at least 11 characters; "12345678901" shows as "123****8901".
        holder.qc_list_item_phone.setText(item.getPHONE().substring(0,3) + "" + "****" + item.getPHONE().substring(7,11));
        holder.qc_list_item_distance.setText(distance + "km");
        holder.qc_list_item_delivername.setText(item.getDELIVERYNAME());
        holder.qc_list_item_address.setText(item.getADDRESS());
        // STATE 2 sets the gray background, other states the normal one, as a recycled view may
        // come with either.
        if(item.getSTATE()==2){
            holder.qc_list_item_qc_btn.setBackgroundResource(R.drawable.bg_qc_btn_gray_border);
        }else{
            holder.qc_list_item_qc_btn.setBackgroundResource(R.drawable.bg_qc_btn_border);
        }

        // Each bind overwrites the tag and listener, so a click acts on the order the row now
        // shows; the whole OrderWM goes to quCan, and the cast requires a MainActivity context.
        holder.qc_list_item_qc_btn.setTag(position);
        holder.qc_list_item_qc_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = Integer.valueOf(v.getTag().toString());
                ((MainActivity)mContext).quCan(qcList.get(position));
            }
        });

        holder.ll_qc_list_item_address.setTag(position);
        holder.ll_qc_list_item_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = Integer.valueOf(v.getTag().toString());
                // This local latLng hides the field, so navigation targets the order's second
                // coordinate pair, not the stored position.
                LatLng latLng = new LatLng(Double.valueOf(qcList.get(position).getLATITUDE2())
                        ,Double.valueOf(qcList.get(position).getLONGITUDE2()));
                ((MainActivity)mContext).BikeNavi(latLng);
            }
        });


        return convertView;
    }

}
