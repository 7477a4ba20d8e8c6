package l4;

import android.content.Context;

import com.cn.project.tx_frame.widget.wheelview.WheelAdapter;

import java.util.List;

import i4.BasicDataItem;

public class BasicWheelAdapter extends WheelAdapter {
    private final List<BasicDataItem> list;

    public BasicWheelAdapter(Context context, List<BasicDataItem> list, int current, int maxTextSize, int minTextSize) {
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
}
