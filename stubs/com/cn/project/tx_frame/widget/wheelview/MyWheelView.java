// Stand-in for the tx_frame module's MyWheelView (not in this repo, not on Maven Central): a picker wheel, current item in the middle.
package com.cn.project.tx_frame.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyWheelView extends LinearLayout {
    private final List<WheelChangedListener> changingListeners = new ArrayList<>();
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<>();
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private boolean scrolling;
    private float lastY;

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        adapter = viewAdapter;
        showRows();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        showRows();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        showRows();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        showRows();
        for (WheelChangedListener listener : changingListeners) listener.onChanged(this, old, index);
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /** Rows above and below the current item; rows past the ends (not cyclic) keep their space but stay blank. */
    private void showRows() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) old.add(getChildAt(i));
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        for (int row = 0; row < visibleItems; row++) {
            int index = currentItem - visibleItems / 2 + row;
            if (cyclic) index = (index % count + count) % count;
            boolean shown = index >= 0 && index < count;
            View view = adapter.getItem(shown ? index : Math.min(currentItem, count - 1), row < old.size() ? old.get(row) : null, this);
            view.setVisibility(shown ? VISIBLE : INVISIBLE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int rowHeight = getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
                if (rowHeight <= 0) return true;
                while (Math.abs(event.getY() - lastY) >= rowHeight) {
                    if (!scrolling) {
                        scrolling = true;
                        for (WheelScrollListener listener : scrollingListeners) listener.onScrollingStarted(this);
                    }
                    int step = event.getY() < lastY ? 1 : -1;
                    lastY -= step * rowHeight;
                    setCurrentItem(currentItem + step);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : scrollingListeners) listener.onScrollingFinished(this);
                }
                return true;
        }
        return false;
    }
}
