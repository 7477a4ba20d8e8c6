package l4;

import android.content.Context;

import com.cn.project.tx_frame.widget.wheelview.WheelAdapter;

import java.util.List;

import i4.AreaItem;

/**
 * Shows area names; the code of an item is read with getItemCode.
 */
public class AddressWheelAdapter extends WheelAdapter {
    private final List<AreaItem> list;

    public AddressWheelAdapter(Context context, List<AreaItem> list, int current, int maxTextSize, int minTextSize) {
        super(context, current, maxTextSize, minTextSize);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return list.get(index).getName();
    }

    public CharSequence getItemCode(int index) {
        return list.get(index).getCode();
    }
}
