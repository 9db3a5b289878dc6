package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView (the image factory's crop picture).
 * Named only by the classes in databinding/, which need nothing more of it.
 */
public class CropImageView extends ImageView {

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
