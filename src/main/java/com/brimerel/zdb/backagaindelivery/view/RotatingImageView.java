package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView (a header spinner's arrow).
 * Named only by the classes in databinding/, which need nothing more of it.
 */
public class RotatingImageView extends ImageView {

    public RotatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
