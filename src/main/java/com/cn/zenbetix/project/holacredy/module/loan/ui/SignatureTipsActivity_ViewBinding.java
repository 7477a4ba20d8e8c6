/*
 * Sends clicks on tv_next to SignatureTipsActivity.onClick. The activity has no bound fields, so
 * unbind only clears target and the listener, and it throws if the binding was already cleared.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class SignatureTipsActivity_ViewBinding implements Unbinder {
    private SignatureTipsActivity target;

    private View viewTvNext;

    public SignatureTipsActivity_ViewBinding(final SignatureTipsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Checks the field directly; setting it to null on the next line makes any second call
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
