package com.cn.zenbetix.project.holacredy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a whole number, either at once or counting up to it from zero.
 */
public class CountNumberView extends AppCompatTextView {

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        setText(String.valueOf(number));
    }

    /**
     * Counts from 0 to number in one second; suffix follows the number.
     */
    public void showNumberWithAnimation(int number, String suffix) {
        ValueAnimator animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> setText(animation.getAnimatedValue() + suffix));
        animator.start();
    }
}
