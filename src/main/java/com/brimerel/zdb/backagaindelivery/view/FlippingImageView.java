package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView (a loading dialog's icon).
 * Named only by the classes in databinding/, which need nothing more of it.
 */
public class FlippingImageView extends ImageView {

    /**
     * The two-argument constructor is the one layout inflation calls for a view named in XML.
     */
    public FlippingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
