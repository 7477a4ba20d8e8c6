/*
 * Edit text field that picks its typeface from a string attribute shared with MontserratTextView.
 * A known name loads the matching font file from assets and applies it; a missing or unrecognised
 * name leaves the default typeface. The attribute is read once, at construction, and the 1- and
 * 2-argument constructors chain into the 3-argument one.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rg.holacredy.pro.R;

public class MontserratEditTextView extends AppCompatEditText {

    public MontserratEditTextView(Context context) {
        this(context, null);
    }

    public MontserratEditTextView(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform's default edit text styling whether the view is
        // inflated or created in code.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MontserratEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypefaceTextView(context, attrs);
    }

    private void initTypefaceTextView(Context context, AttributeSet attrs) {
        // Index 0 of the MontserratTextView styleable holds the font name; getString gives null
        // when it is unset.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MontserratTextView);
        String typefaceName = ta.getString(0);
        // This early return also recycles the array, so both paths release it.
        if (typefaceName == null) {
            ta.recycle();
            return;
        }
        switch (typefaceName) {
            case "font_regular":
                // Each case loads a new Typeface from assets, so every instance gets its own.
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
            // An unknown name is ignored without error.
            default:
                break;
        }
        ta.recycle();
    }
}
