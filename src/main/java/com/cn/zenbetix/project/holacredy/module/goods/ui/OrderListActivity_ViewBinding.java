/*
 * Connects an OrderListActivity to its inflated layout. The constructor looks up the list view and
 * the empty-state views and stores them in the activity's fields. It also routes taps on the
 * empty-state text to the activity's onClick through a debouncing listener. unbind undoes all of
 * this and may run only once per binding.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    /**
     * Kept only so unbind can detach the click listener that the constructor set on this view.
     */
    private View tvEmpty;

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onClick'");
        tvEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A second unbind finds the target already cleared and fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ll_empty = null;

        tvEmpty.setOnClickListener(null);
        tvEmpty = null;
    }
}
