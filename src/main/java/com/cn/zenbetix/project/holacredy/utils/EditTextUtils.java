/*
 * Reads an EditText's text, either unchanged or with all spaces removed, and regroups a string
 * with spaces: one after the first character, then one after every third character.
 */
package com.cn.zenbetix.project.holacredy.utils;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextUtils {


    public static String getText(EditText editText){
        return editText.getText().toString();
    }
    public static String getTextTrim(EditText editText){
        // Only the plain space character is removed; tabs and other whitespace stay.
        return editText.getText().toString().replaceAll(" ","");
    }

    public static String addSpaceByCredit(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        value = value.replaceAll(" ", "");
        // A value made only of spaces becomes empty once stripped, so it is checked again here.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // A space follows the characters at index 0, 3, 6, ... unless it is the last one
        StringBuilder stringBuilder = new StringBuilder();
        for (int pos = 1; pos <= value.length(); pos++) {
            // For "12345678", spaces follow positions 1, 4 and 7, which gives "1 234 567 8".
            if (((pos - 1) % 3) == 0 && (pos != value.length())) {
                stringBuilder.append(value.charAt(pos - 1) + " ");
            } else {
                stringBuilder.append(value.charAt(pos - 1));
            }
        }

        return stringBuilder.toString();
    }

}
