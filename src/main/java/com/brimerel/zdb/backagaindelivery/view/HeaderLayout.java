package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout (the header bar).
 * Named only by the classes in databinding/, which need nothing more of it.
 */
public class HeaderLayout extends LinearLayout {

    /**
     * The two-argument constructor is the one layout inflation calls for a view named in XML.
     */
    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
