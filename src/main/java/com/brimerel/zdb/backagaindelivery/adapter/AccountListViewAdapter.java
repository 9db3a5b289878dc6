/*
 * Turns a list of DeliveryAccount entries into list rows, each showing a label, a signed amount
 * and a time. getView reuses recycled rows through a ViewHolder stored in the row's tag, so the
 * view lookups run only when a row is first inflated. FROMTO decides the sign and color of the
 * amount, and together with LY (when FROMTO is 1) or SY (when FROMTO is 2) it picks the label.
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
import com.brimerel.zdb.backagaindelivery.bean.DeliveryAccount;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;

import java.text.DecimalFormat;
import java.util.List;

public class AccountListViewAdapter extends BaseAdapter {
    private Context mContext;
    List<DeliveryAccount> accountList = null;
    LayoutInflater inflater;
    View view;
    LinearLayout categoryItemLayout = null;
    private int selectedPosition = -1;// 选中位置
    /**
     * Keeps at most one decimal and drops a trailing zero: 12.0 shows as "12" and 3.46 as "3.5".
     */
    DecimalFormat df = new DecimalFormat("#.#");
    public AccountListViewAdapter(Context context, List<DeliveryAccount> accountList) {
        this.mContext = context;
        this.accountList = accountList;
    }

    @Override
    public int getCount() {
        return accountList.size();
    }

    @Override
    public Object getItem(int position) {
        return accountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public class ViewHolder {
        private TextView account_list_fromto;
        private TextView account_list_time;
        private TextView account_list_money;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeliveryAccount item = accountList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.account_list_item, null);
            holder.account_list_fromto = convertView.findViewById(R.id.account_list_fromto);
            holder.account_list_time = convertView.findViewById(R.id.account_list_time);
            holder.account_list_money = convertView.findViewById(R.id.account_list_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only five FROMTO/LY/SY combinations set a label; any other combination leaves the row's
        // label text as it was.
        if(item.getFROMTO() == 1 && item.getLY()==1){
            holder.account_list_fromto.setText("配送费");

        }else if(item.getFROMTO() == 1 && item.getLY()==2)
            holder.account_list_fromto.setText("满单奖金");

        else if(item.getFROMTO() == 2 && item.getSY()==1)
            holder.account_list_fromto.setText("提现");
        else if(item.getFROMTO() == 2 && item.getSY()==2)
            holder.account_list_fromto.setText("超时罚款");
        else if(item.getFROMTO() == 2 && item.getSY()==3)
            holder.account_list_fromto.setText("罚款");

        String mon = df.format(item.getMONEY());
        // A one-character amount gets a trailing space, so 5.0 becomes "5 " and then "+5 ".
        if(mon.length() ==1)
            mon += " ";
        // FROMTO 1 gives a plus sign and one color, 2 a minus sign and another; other values leave
        // the amount view unchanged.
        if(item.getFROMTO() == 1){
            holder.account_list_money.setText("+" + mon );
            holder.account_list_money.setTextColor(BackAgainUtils.getColor(mContext,R.color.ui_dialog_list_text));
        }
        else if(item.getFROMTO() == 2){
            holder.account_list_money.setText("-" + mon );
            holder.account_list_money.setTextColor(BackAgainUtils.getColor(mContext,R.color.color_bg_selected));
        }


        // Shows the first 16 characters of TIME; a shorter string makes substring throw.
        holder.account_list_time.setText(item.getTIME().substring(0,16));
        return convertView;
    }

}
