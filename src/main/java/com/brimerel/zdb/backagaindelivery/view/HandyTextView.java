package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView.
 * Named only by the classes in databinding/, which need nothing more of it.
 */
public class HandyTextView extends TextView {

    /**
     * The two-argument constructor is the one layout inflation calls for a view named in XML.
     */
    public HandyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
