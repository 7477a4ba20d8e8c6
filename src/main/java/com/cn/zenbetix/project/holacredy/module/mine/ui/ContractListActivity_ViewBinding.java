/*
 * Binds ContractListActivity's list view field from the layout and sets it back to null in unbind.
 * There are no click bindings.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

/**
 * 合同信息
 */

public class ContractListActivity_ViewBinding implements Unbinder {
    private ContractListActivity target;

    public ContractListActivity_ViewBinding(ContractListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        ContractListActivity target = this.target;
        // unbind is allowed once; a second call finds the target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
