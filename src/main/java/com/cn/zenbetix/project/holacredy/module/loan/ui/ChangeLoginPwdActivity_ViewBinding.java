/*
 * Binds ChangeLoginPwdActivity's view fields and click handlers from a source view, and undoes
 * that work in unbind. The send and confirm views get debouncing listeners that forward to the
 * activity's onClick. Both views are also kept in fields so unbind can remove those listeners.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
    private ChangeLoginPwdActivity target;
    private View viewSend;
    private View viewConfirm;

    public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails when the id is missing, and the description string names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvResend' and method 'onClick'");
        target.tvResend = Utils.castView(view, R.id.tv_send, "field 'tvResend'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeLoginPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvResend = null;
        target.tvMobile = null;
        target.etCode = null;
        target.etPwd = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
