package com.cn.zenbetix.project.holacredy.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.rg.holacredy.pro.R;

/**
 * Highlights an input row while it holds text: its icon and underline switch to the selected
 * look, and back when it is emptied.
 */
public class TextWatcherUtils {

    public void highlightWhenFilled(final Activity activity, EditText editText, final View underline, final ImageView icon,
                                    final int selectedIcon, final int defaultIcon) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean filled = s.length() > 0;
                icon.setImageResource(filled ? selectedIcon : defaultIcon);
                underline.setBackgroundColor(ContextCompat.getColor(activity, filled ? R.color.colorPrimary : R.color.color_f7f7f7));
            }
        });
    }
}
