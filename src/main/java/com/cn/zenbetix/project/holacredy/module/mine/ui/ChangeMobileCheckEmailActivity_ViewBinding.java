/*
 * Connects the views of ChangeMobileCheckEmailActivity to its fields and click handler, and
 * removes that connection again. The constructor looks up the resend text, email text, code input
 * and next button in the given root view. It assigns three of them to the activity's fields and
 * sends taps on resend and next to the activity's onClick through debouncing listeners. unbind is
 * meant to run once after construction; a second call throws because the target has already been
 * cleared.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

/**
 * 更换手机
 */

public class ChangeMobileCheckEmailActivity_ViewBinding implements Unbinder {
    private ChangeMobileCheckEmailActivity target;

    /**
     * Holds the resend view so unbind can detach its listener after the activity's field has been
     * set to null.
     */
    private View resendView;

    /**
     * The next button has no field on the activity, so this reference is the only way unbind can
     * reach it.
     */
    private View nextView;

    public ChangeMobileCheckEmailActivity_ViewBinding(final ChangeMobileCheckEmailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend' and method 'onClick'");
        target.mTvResend = Utils.castView(view, R.id.tv_resend, "field 'mTvResend'", TextView.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Bound only for its click, so the lookup fails only if tv_next is missing, with no type
        // check on it.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeMobileCheckEmailActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvResend = null;
        target.mTvEmail = null;
        target.etCode = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reach it.
        resendView.setOnClickListener(null);
        resendView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
