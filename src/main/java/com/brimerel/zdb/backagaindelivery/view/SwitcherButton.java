package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout (a header bar's two-way switcher).
 * Named only by the classes in databinding/, which need nothing more of it.
 */
public class SwitcherButton extends LinearLayout {

    public SwitcherButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
