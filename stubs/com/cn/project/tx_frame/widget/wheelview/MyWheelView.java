// Stand-in for the tx_frame module's MyWheelView (not in this repo, not on Maven Central): a picker wheel, current item in the middle.
package com.cn.project.tx_frame.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;


/**
 * Vertical picker: shows visibleItems rows of its adapter centred on the current item. Dragging
 * moves the current item row by row, telling the changing listeners at each row and the scrolling
 * listeners when the drag starts and ends. Without cyclic the first and last items are the ends.
 */
public class MyWheelView extends LinearLayout {
    private final List<WheelChangedListener> changingListeners = new ArrayList<>();
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private boolean scrolling;
    private float lastY;
    private float offset;

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        rebuild();
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index outside the items is ignored, or wrapped round when cyclic; the listeners hear only
     * a real change.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            index = (index % count + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (WheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        for (int n = 0; n < visibleItems; n++) {
            int index = currentItem - visibleItems / 2 + n;
            if (cyclic && count > 0) {
                index = (index % count + count) % count;
            }
            View item = index >= 0 && index < count ? adapter.getItem(index) : null;
            // A short cyclic list would show one view twice; the repeat stays blank.
            if (item == null || item.getParent() != null) {
                item = new View(getContext());
            }
            item.setTranslationY(offset);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private boolean canMove(int step) {
        int index = currentItem + step;
        return cyclic || index >= 0 && index < adapter.getItemsCount();
    }

    private void setOffset(float offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int rows = (int) (visibleItems * 40 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(rows, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int itemHeight = getHeight() / Math.max(1, visibleItems);
        if (!isEnabled() || adapter == null || adapter.getItemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                float moved = offset + event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings earlier items to the centre.
                while (moved > itemHeight / 2f && canMove(-1)) {
                    moved -= itemHeight;
                    offset = moved;
                    setCurrentItem(currentItem - 1);
                }
                while (moved < -itemHeight / 2f && canMove(1)) {
                    moved += itemHeight;
                    offset = moved;
                    setCurrentItem(currentItem + 1);
                }
                if (!canMove(-1)) {
                    moved = Math.min(moved, 0);
                }
                if (!canMove(1)) {
                    moved = Math.max(moved, 0);
                }
                setOffset(moved);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setOffset(0);
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
