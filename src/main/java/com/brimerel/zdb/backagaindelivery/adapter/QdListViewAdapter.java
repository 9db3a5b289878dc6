/*
 * Binds each OrderWM in qdList to a qd_list_item row showing two distances, the PSF amount with a
 * ¥ sign, shop name with order code, and address. Rows are recycled through a ViewHolder kept as
 * the view's tag, so every field is rewritten on each bind. The LatLng from the constructor is the
 * start point for the first distance. A long press on a row's button passes that row's order id to
 * MainActivity.qiangDan.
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

/**
 * Helper Adapter for ListView
 */
public class QdListViewAdapter extends BaseAdapter {

    List<OrderWM> qdList;
    LayoutInflater inflater;
    LinearLayout categoryItemLayout = null;
    View view;
    private Context mContext;
    private int selectedPosition = -1;

    private LatLng latLng;

    /**
     * latLng may be null; getView then shows the first distance as 0.0.
     */
    public QdListViewAdapter(Context mContext, List<OrderWM> qdList,LatLng latLng) {
        this.mContext = mContext;
        this.qdList = qdList;
        this.latLng=latLng;
    }

    public int getCount() {
        return qdList.size();
    }

    public Object getItem(int position) {
        return qdList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final OrderWM wm = qdList.get(position);
        ViewHolder viewHolder = null;
        // A new row is inflated and its views looked up only once; recycled rows take the
        // ViewHolder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.qd_list_item, null);
            viewHolder.distance1 = convertView
                    .findViewById(R.id.distance1);
            viewHolder.distance2 = convertView
                    .findViewById(R.id.distance2);
            viewHolder.ptf = convertView.findViewById(R.id.ptf);
            viewHolder.address1 = convertView
                    .findViewById(R.id.address1);
            viewHolder.address2 = convertView
                    .findViewById(R.id.address2);
            viewHolder.ll_qd = convertView
                    .findViewById(R.id.ll_qd);
            viewHolder.ll_qd_btn= convertView
                    .findViewById(R.id.ll_qd_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Stays 0 when no start position was given, which the format below renders as "0.0".
        double distance1 = 0;
        if (latLng != null) {
            distance1 = BackAgainUtils.getDistance(latLng.latitude, latLng.longitude,
                    Double.valueOf(wm.getLATITUDE1()).doubleValue(), Double.valueOf(wm.getLONGITUDE1()).doubleValue());
        }

        // The order's coordinates are parsed with Double.valueOf on every bind, so LATITUDE1,
        // LONGITUDE1, LATITUDE2 and LONGITUDE2 must hold numeric text.
        double distance2 = BackAgainUtils.getDistance(Double.valueOf(wm.getLATITUDE1()).doubleValue(), Double.valueOf(wm.getLONGITUDE1()).doubleValue(),
                Double.valueOf(wm.getLATITUDE2()).doubleValue(), Double.valueOf(wm.getLONGITUDE2()).doubleValue());
        // Distances are divided by 1000 and shown with a km label. The pattern keeps one to two
        // decimals, e.g. 1234.5 becomes "1.23" and 2000 becomes "2.0".
        DecimalFormat df = new DecimalFormat("0.0#");
        String dis1 = df.format(distance1 / 1000);
        String dis2 = df.format(distance2 / 1000);
        viewHolder.distance1.setText(" -" + dis1 + "km- ");
        viewHolder.distance2.setText(" -" + dis2 + "km- ");
        viewHolder.ptf.setText("¥" + wm.getPSF());
        viewHolder.address1.setText(wm.getSHOPNAME()+"   "+wm.getORDERCODE());
        viewHolder.address2.setText(wm.getADDRESS());
        // The listener reads the order id back from this tag, which is reset on every bind, so a
        // recycled row reports the order it currently shows.
        viewHolder.ll_qd_btn.setTag(wm.getORDERID());
        viewHolder.ll_qd_btn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // ORDERID must be integer text and the adapter's Context must be a MainActivity,
                // or the parse or the cast throws.
                int orderId = Integer.valueOf(view.getTag().toString());
                MainActivity mainActivity = (MainActivity) mContext;
                mainActivity.qiangDan(orderId);
                return false;
            }
        });

        return convertView;
    }

    public List<OrderWM> getQdList() {
        return qdList;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setQdList(List<OrderWM> qdList) {
        this.qdList = qdList;
    }

    public class ViewHolder {
        private LinearLayout ll_qd;
        private TextView distance1, distance2, ptf,address1, address2;
        private LinearLayout ll_qd_btn;
    }

}
