/*
 * Finds the bank list and its container in a root view for GoodsPSEBankActivity, and nulls both
 * fields on unbind, which throws if called a second time.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class GoodsPSEBankActivity_ViewBinding implements Unbinder {
    private GoodsPSEBankActivity target;

    /**
     * Throws if either id is missing from the layout or belongs to a view of another type.
     */
    public GoodsPSEBankActivity_ViewBinding(GoodsPSEBankActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsPSEBankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
        target.layout = null;
    }
}
