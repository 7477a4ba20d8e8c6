/*
 * Connects CouponActivity's eight view fields and its five click targets to the inflated layout.
 * The three tab views are both fields and click targets, while the network and error retry views
 * are click targets only. Every click goes through a DebouncingOnClickListener into the activity's
 * single onClick, which switches on the view id. unbind clears the fields, detaches all five
 * listeners and may run only once.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.zenbetix.project.holacredy.widget.ColorTrackView;
import com.rg.holacredy.pro.R;

/**
 * 优惠券
 */

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    /**
     * The tab, retry and error view references exist so unbind can detach each listener; the retry
     * and error views have no field on the activity.
     */
    private View tab01View;

    private View tab02View;

    private View tab03View;

    private View netView;

    private View errorView;

    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // One lookup serves both the field and the listener, and castView then checks that the
        // view is a ColorTrackView before it is stored.
        view = Utils.findRequiredView(source, R.id.id_tab_01, "field 'id_tab_01' and method 'onClick'");
        target.id_tab_01 = Utils.castView(view, R.id.id_tab_01, "field 'id_tab_01'", ColorTrackView.class);
        tab01View = view;
        // The debouncing wrapper filters rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tab_02, "field 'id_tab_02' and method 'onClick'");
        target.id_tab_02 = Utils.castView(view, R.id.id_tab_02, "field 'id_tab_02'", ColorTrackView.class);
        tab02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tab_03, "field 'id_tab_03' and method 'onClick'");
        target.id_tab_03 = Utils.castView(view, R.id.id_tab_03, "field 'id_tab_03'", ColorTrackView.class);
        tab03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A required lookup throws if the id is absent or the view has the wrong class, so a
        // layout missing any of these views fails at bind time.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
        target.cursor = Utils.findRequiredViewAsType(source, R.id.order_cursor, "field 'cursor'", ImageView.class);
        target.llNetWork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetWork'", LinearLayout.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
        // The retry and error views are bound only for their clicks, which onClick handles
        // together.
        view = Utils.findRequiredView(source, R.id.tv_net, "method 'onClick'");
        netView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "method 'onClick'");
        errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.id_tab_01 = null;
        target.id_tab_02 = null;
        target.id_tab_03 = null;
        target.mViewPager = null;
        target.cursor = null;
        target.llNetWork = null;
        target.llError = null;

        // Each listener is removed before its reference is dropped, so the views stop pointing
        // back at the activity.
        tab01View.setOnClickListener(null);
        tab01View = null;
        tab02View.setOnClickListener(null);
        tab02View = null;
        tab03View.setOnClickListener(null);
        tab03View = null;
        netView.setOnClickListener(null);
        netView = null;
        errorView.setOnClickListener(null);
        errorView = null;
    }
}
