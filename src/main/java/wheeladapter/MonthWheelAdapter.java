package wheeladapter;

import android.content.Context;

import java.util.List;

import constants.MonthNames;

/**
 * Items are month numbers "01".."12"; the wheel shows their short names.
 */
public class MonthWheelAdapter extends TextWheelAdapter {

    public MonthWheelAdapter(Context context, List<String> list, int current, int maxTextSize, int minTextSize) {
        super(context, list, current, maxTextSize, minTextSize);
    }

    @Override
    protected CharSequence getItemLabel(int index) {
        return MonthNames.months[Integer.parseInt(getItemText(index).toString()) - 1];
    }
}
