/*
 * Caps a list's height at a set number of rows. Once an adapter and a non-zero count are both
 * present, it measures the first row. If there are more items than the count, it sets a height of
 * that many rows so the rest scroll. setAdapter and setFixItemCount both rerun this, so either may
 * be called first.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 固定最大ItemCount项的ListView，超过固定item个数时候使listview支持滚动
 */
public class ItemListView extends ListView {
    private int mMaxItemCount; //固定item个数
    public ItemListView(Context context) {
        super(context);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        resetListViewHeight();
    }

    private void resetListViewHeight() {
        ListAdapter listAdapter = getAdapter();
        //getAdapter置空、没有item或者未设置MaxItemCount即默认不设置固定个数，则不进行自定义View操作
        if(listAdapter == null || mMaxItemCount == 0 || listAdapter.getCount() == 0){
            return;
        }
        //以第一个item的高度作为单项高度
        View listItem = listAdapter.getView(0, null, this);
        // Both measure specs are 0, i.e. UNSPECIFIED, so the row reports its natural height; every
        // row is assumed to match it.
        listItem.measure(0,0);
        int maxListItemHeight = listItem.getMeasuredHeight();

        //重新设置View的高度
        ViewGroup.LayoutParams params;
        if(listAdapter.getCount() <= mMaxItemCount){
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            // 48 px rows, a count of 3 and 5 items give 144 px; divider heights are not added.
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    maxListItemHeight * mMaxItemCount);
        }
        // Fresh LinearLayout params replace any existing ones, including their margins.
        setLayoutParams(params);
    }

    public void setFixItemCount(int count){
        mMaxItemCount = count;
        resetListViewHeight();
    }
}
