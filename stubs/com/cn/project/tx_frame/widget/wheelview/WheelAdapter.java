// Stand-in for the tx_frame module's WheelAdapter (not in this repo, not on Maven Central).
package com.cn.project.tx_frame.widget.wheelview;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Gives MyWheelView one TextView per item, made on first use and kept; the item at current starts
 * at maxTextSize, the others at minTextSize.
 */
public abstract class WheelAdapter {
    protected final Context context;
    private final int current;
    private final int maxTextSize;
    private final int minTextSize;
    private final SparseArray<View> views = new SparseArray<>();
    private final ArrayList<View> itemViews = new ArrayList<>();

    protected WheelAdapter(Context context, int current, int maxTextSize, int minTextSize) {
        this.context = context;
        this.current = current;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public abstract int getItemsCount();

    /**
     * The value of an item, which is what the wheel shows unless getItemLabel says otherwise.
     */
    public abstract CharSequence getItemText(int index);

    protected CharSequence getItemLabel(int index) {
        return getItemText(index);
    }

    /**
     * The item views made so far, in the order they were made.
     */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    View getItem(int index) {
        View view = views.get(index);
        if (view == null) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(getItemLabel(index));
            text.setTextSize(index == current ? maxTextSize : minTextSize);
            text.setTextColor(0xFF333333);
            view = text;
            views.put(index, view);
            itemViews.add(view);
        }
        return view;
    }
}
