/*
 * Binds ResultActivity's panel and text fields to views in its layout and forwards clicks on
 * tv_enter to the activity's onClick. The constructor fills all twelve fields from source and
 * keeps tv_enter in viewTvEnter for its listener. unbind nulls those fields and detaches that
 * listener. A second unbind throws IllegalStateException because target is cleared first.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    /**
     * The only clickable view, kept so unbind can remove its listener after target.tvEnter has
     * been nulled.
     */
    private View viewTvEnter;

    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws at bind time with the field name in the message.
        // Every panel id must therefore exist in the layout, even though ResultActivity shows at
        // most one of them.
        target.llLower = Utils.findRequiredViewAsType(source, R.id.ll_lower, "field 'llLower'", LinearLayout.class);
        target.llFrozen = Utils.findRequiredViewAsType(source, R.id.ll_frozen, "field 'llFrozen'", LinearLayout.class);
        target.llExamine = Utils.findRequiredViewAsType(source, R.id.ll_examine, "field 'llExamine'", LinearLayout.class);
        target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
        target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // Fetched once as a View so it can be cast into tvEnter and also receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onClick'");
        target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        viewTvEnter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'tvExamine'", TextView.class);
        target.tvLower1 = Utils.findRequiredViewAsType(source, R.id.tv_lower1, "field 'tvLower1'", TextView.class);
        target.tvLower2 = Utils.findRequiredViewAsType(source, R.id.tv_lower2, "field 'tvLower2'", TextView.class);
        target.tvLower3 = Utils.findRequiredViewAsType(source, R.id.tv_lower3, "field 'tvLower3'", TextView.class);
        target.llLock = Utils.findRequiredViewAsType(source, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local lets this.target be nulled first, which makes any later call
        // fail the check below.
        ResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLower = null;
        target.llFrozen = null;
        target.llExamine = null;
        target.llRefuse = null;
        target.llSuccess = null;
        target.llEmpty = null;
        target.tvEnter = null;
        target.tvExamine = null;
        target.tvLower1 = null;
        target.tvLower2 = null;
        target.tvLower3 = null;
        target.llLock = null;

        // The listener is detached through the kept view, since the activity's tvEnter field is
        // already null at this point.
        viewTvEnter.setOnClickListener(null);
        viewTvEnter = null;
    }
}
