package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView (the image factory's filter picture).
 * Named only by the classes in databinding/, which need nothing more of it.
 */
public class RotateImageView extends ImageView {

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
