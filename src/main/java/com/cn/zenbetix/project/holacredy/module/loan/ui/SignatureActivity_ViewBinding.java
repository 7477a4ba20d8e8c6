/*
 * Ties SignatureActivity's painter field to the linepath view and sends clicks on ll_clear,
 * ll_confirm and ll_close to its onClick. The three buttons are not stored on the activity. They
 * are kept here only so unbind can remove their listeners after painter has been nulled. A second
 * unbind throws IllegalStateException.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.project.tx_frame.widget.PainterView;
import com.rg.holacredy.pro.R;

public class SignatureActivity_ViewBinding implements Unbinder {
    private SignatureActivity target;

    private View viewLlClear;
    private View viewLlConfirm;
    private View viewLlClose;

    public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
        this.target = target;

        View view;
        // The PainterView type is checked at bind time, and a missing linepath id throws.
        target.painter = Utils.findRequiredViewAsType(source, R.id.linepath, "field 'painter'", PainterView.class);
        // The description names only the method because ll_clear has no matching field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
        viewLlClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onClick'");
        viewLlConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
        viewLlClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target right after the check makes a second unbind throw instead of
        // touching the views again.
        SignatureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.painter = null;

        viewLlClear.setOnClickListener(null);
        viewLlClear = null;
        viewLlConfirm.setOnClickListener(null);
        viewLlConfirm = null;
        viewLlClose.setOnClickListener(null);
        viewLlClose = null;
    }
}
