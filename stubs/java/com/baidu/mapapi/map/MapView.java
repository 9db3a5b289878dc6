package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapView (the SDK is not served here): a plain
 * FrameLayout, as the classes in databinding/ only name the type.
 */
public class MapView extends FrameLayout {

    /**
     * Draws no map, unlike Baidu's MapView.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
