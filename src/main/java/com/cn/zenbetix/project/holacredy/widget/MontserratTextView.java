/*
 * Text view with the same font selection as MontserratEditTextView. The first entry of the
 * MontserratTextView styleable names a font, which is loaded from assets and applied once in the
 * constructor. A missing or unknown name keeps the inherited typeface.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.rg.holacredy.pro.R;

public class MontserratTextView extends AppCompatTextView {

    public MontserratTextView(Context context) {
        this(context, null);
    }

    public MontserratTextView(Context context, AttributeSet attrs) {
        // A default style attribute of 0 means no theme text view style is used as a fallback for
        // this view.
        this(context, attrs, 0);
    }

    public MontserratTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypefaceTextView(context, attrs);
    }

    private void initTypefaceTextView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MontserratTextView);
        // getString returns null when the attribute is absent, which the next check handles.
        String typefaceName = ta.getString(0);
        if (typefaceName == null) {
            // Recycled on this path too, so the array is released whether or not a font is named.
            ta.recycle();
            return;
        }
        switch (typefaceName) {
            case "font_regular":
                // Every case builds a new Typeface from assets for each instance.
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular-8.otf"));
                break;
            case "font_bold":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Bold-3.otf"));
                break;
            case "font_thin":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Thin-10.otf"));
                break;
            case "font_extrabold":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-ExtraBold-4.otf"));
                break;
            case "font_black":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Black-2.otf"));
                break;
            case "font_light":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light-6.otf"));
                break;
            case "font_extralight":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-ExtraLight-5.otf"));
                break;
            case "font_semibold":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold-9.otf"));
                break;
            case "font_medium":
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium-7.otf"));
                break;
            // Unrecognised names fall through here and leave the typeface unchanged.
            default:
                break;
        }
        ta.recycle();
    }
}
