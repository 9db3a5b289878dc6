/*
 * Lists chosen CaiDanItem entries in selected_food_listview_item rows, each with an image, a name,
 * an optional description and a count. Row views are cached in a ViewHolder on the view's tag, and
 * every bind rewrites all four so a recycled row shows only the current item.
 */
package com.brimerel.zdb.backagaindelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.CaiDanItem;
import com.brimerel.zdb.backagaindelivery.view.MyImageView;

import java.util.List;

/**
 * 显示所选菜品及其份数
 */
public class SelectFoodListViewAdapter extends BaseAdapter {

    /**
     * Held by reference; changes to it appear only after the ListView is told to refresh.
     */
    private List<CaiDanItem> itemList;
    private Context mContext;
    private int selectedPosition = -1;

    public SelectFoodListViewAdapter(Context mContext, List<CaiDanItem> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CaiDanItem item = itemList.get(position);

        ViewHolder viewHolder = null;
        // Views are looked up once per inflated row; later binds take them from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.selected_food_listview_item, null);
            viewHolder.food_image = convertView.findViewById(R.id.selected_food_listview_item_food_image);
            viewHolder.food_name = convertView.findViewById(R.id.selected_food_listview_item_food_name);
            viewHolder.food_mdesc = convertView.findViewById(R.id.selected_food_listview_item_food_mdesc);
            viewHolder.food_count = convertView.findViewById(R.id.selected_food_listview_item_food_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image tag and the image are both replaced on every bind, so a recycled row does not
        // keep the previous item's picture.
        viewHolder.food_image.setTag(item.getMIMG());
        viewHolder.food_image.setImage(item.getMIMG(), 1);
        viewHolder.food_name.setText(item.getMNAME());
        // A non-empty description is wrapped in parentheses, e.g. "spicy" shows as "(spicy)".
        if (!"".equals(item.getMSDESC())) {
            viewHolder.food_mdesc.setText("(" + item.getMSDESC() + ")");
        } else {
            // 复用的行不能保留上一项的描述
            viewHolder.food_mdesc.setText("");
        }
        // The count gets an x prefix and the 份 suffix, e.g. COUNT 2 shows as "x2份".
        viewHolder.food_count.setText("x" + item.getCOUNT() + "份");

        return convertView;
    }

    public class ViewHolder {
        MyImageView food_image;
        TextView food_name;
        TextView food_mdesc;
        TextView food_count;
    }

}
