package com.cn.zenbetix.project.holacredy.widget;

import android.view.View;
import android.widget.LinearLayout;

/**
 * One card of MyCardsView: its container and its front (zm) and back (bm) faces; zm is true while
 * the front shows.
 */
public class CardItem {
    private LinearLayout view;
    private View zmView;
    private View bmView;
    private boolean zm = true;

    public CardItem setView(LinearLayout view) {
        this.view = view;
        return this;
    }

    public LinearLayout getView() {
        return view;
    }

    public View getZmView() {
        return zmView;
    }

    public void setZmView(View zmView) {
        this.zmView = zmView;
    }

    public View getBmView() {
        return bmView;
    }

    public void setBmView(View bmView) {
        this.bmView = bmView;
    }

    public boolean isZm() {
        return zm;
    }

    public void setZm(boolean zm) {
        this.zm = zm;
    }
}
