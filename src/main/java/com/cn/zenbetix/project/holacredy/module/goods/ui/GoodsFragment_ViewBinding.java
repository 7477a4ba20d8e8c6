/*
 * Finds the goods list screen's grid, error and empty panels, header and refresh layout in a root
 * view and assigns them to the fragment's fields. Unbind nulls those fields and may run only once.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.zenbetix.project.holacredy.widget.MyHeaderView;
import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
    private GoodsFragment target;

    /**
     * Each lookup throws if its id is absent from the layout or the view is of another type.
     */
    public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headerView'", MyHeaderView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling target before the fields makes any second unbind throw instead of clearing the
        // views twice.
        GoodsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.ll_error = null;
        target.llEmpty = null;
        target.headerView = null;
        target.mRefreshLayout = null;
    }
}
