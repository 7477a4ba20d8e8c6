/*
 * ImageView whose image switches between two drawables read from the PressImageView style
 * attributes: one shown while pressed and one otherwise, wrapped together in a StateListDrawable.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rg.holacredy.pro.R;

/**
 * 根据按下状态改变图片
 */
public class PressImageView extends ImageView {
    public PressImageView(Context context) {
        this(context, null);
    }

    public PressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressImageView);
        // Index 0 of the styleable is taken as the normal image and index 1 as the pressed image.
        Drawable releaseDrawable = typedArray.getDrawable(0);
        Drawable pressDrawable = typedArray.getDrawable(1);
        typedArray.recycle();

        Drawable drawable = createDrawable(pressDrawable, releaseDrawable);
        setImageDrawable(drawable);
    }

    public Drawable createDrawable(Drawable pressDrawable, Drawable releaseDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        // 设置图片状态（被点击时、没有被点击时）
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
        // StateListDrawable picks the first entry whose states match, and the empty state set
        // matches everything, so the pressed entry has to be added first.
        drawable.addState(new int[]{}, releaseDrawable);

        return drawable;
    }
}
