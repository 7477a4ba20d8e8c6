package wheeladapter;

import android.content.Context;

import com.cn.project.tx_frame.widget.wheelview.WheelAdapter;

import java.util.List;

public class TextWheelAdapter extends WheelAdapter {
    private final List<String> list;

    public TextWheelAdapter(Context context, List<String> list, int current, int maxTextSize, int minTextSize) {
        super(context, current, maxTextSize, minTextSize);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return list.get(index);
    }
}
