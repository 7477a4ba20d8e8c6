package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one equal-width tab per TabItem, icon over title. The current tab shows its
 * selected icon and the highlight colour; tapping another tab makes it current and tells the
 * listener.
 */
public class CommonTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFD6E3C;
    private static final int NORMAL_COLOR = 0xFF999999;
    private final List<TabItem> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<TabItem> data) {
        removeAllViews();
        tabs.clear();
        tabs.addAll(data);
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).title);
            title.setTextSize(11);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position != currentTab) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int index) {
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            TabItem item = tabs.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == index ? item.selectedIcon : item.unselectedIcon);
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    public static class TabItem {
        private final String title;
        private final int selectedIcon;
        private final int unselectedIcon;

        public TabItem(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }
    }
}
