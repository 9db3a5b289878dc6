package com.brimerel.zdb.backagaindelivery.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that counts up from 0 to a sum of money and shows it with two decimals.
 */
public class AnimatorNumberTextView extends TextView {
    private float number;
    private ValueAnimator animator;

    public AnimatorNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(float number) {
        // Takes effect at the next start(). A count under way keeps its old target.
        this.number = number;
    }

    /**
     * Counts up to the number over one second (a count still running is stopped); the last frame
     * shows the number itself.
     */
    public void start() {
        if (animator != null) {
            // Cancelled first so the old count's listener stops writing over the new one.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // "%.2f" follows the default locale: 12.5 → "12.50", with a comma as decimal mark
                // in some locales.
                setText(String.format("%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
