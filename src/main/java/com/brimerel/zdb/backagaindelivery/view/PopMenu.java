/*
 * Builds a drop-down list menu inside a PopupWindow. The constructor inflates the layout, binds an
 * ArrayAdapter to the items list and sizes the window from a dimension resource. addItems grows
 * that list, showAsDropDown anchors the window under a view, and dismiss closes it. Item taps
 * reach only the listener passed to setOnItemClickListener, so closing the menu after a choice is
 * that listener's job.
 */
package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brimerel.zdb.backagaindelivery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu (layout poplist, one showpoplist row per item) shown under a view. A tap goes
 * to the item-click listener; the listener dismisses the menu. A tap outside closes it.
 */
public class PopMenu {
    private final Context context;
    /**
     * The adapter is built over this very list, so items added here appear once
     * notifyDataSetChanged runs.
     */
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final ListView listView;
    private final PopupWindow popupWindow;

    public PopMenu(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.poplist, null);
        listView = view.findViewById(R.id.menu_listview);
        adapter = new ArrayAdapter<>(context, R.layout.showpoplist, R.id.textview, items);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(view,
                context.getResources().getDimensionPixelSize(R.dimen.popmenu_width),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable to close on outside touches; a transparent one
        // keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focus lets the window take key events such as Back, which then close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Appends after any items already present and keeps duplicates; a null array throws in the
     * loop.
     */
    public void addItems(String[] newItems) {
        for (String item : newItems) {
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void showAsDropDown(View parent) {
        popupWindow.showAsDropDown(parent, 0,
                context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
