/*
 * Connects BindEmailActivity to its layout for Butter Knife. The constructor looks up each
 * required view in source and assigns it to the activity's fields; for the four clickable ids it
 * also installs a DebouncingOnClickListener that forwards to the activity's onClick. The four
 * clicked views are kept here so that unbind can detach their listeners, after which it nulls the
 * activity's fields; it may run only once.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class BindEmailActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private BindEmailActivity target;

    private View viewBindEmail;
    private View viewSend;
    private View viewGoogle;
    private View viewLeft;

    /**
     * Each findRequired call throws when the id is missing from source, naming the quoted field or
     * method in its message.
     */
    public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
        this.target = target;

        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
        target.llGoogle = Utils.findRequiredViewAsType(source, R.id.ll_google, "field 'llGoogle'", LinearLayout.class);
        target.ivDelEmail = Utils.findRequiredViewAsType(source, R.id.iv_del_email, "field 'ivDelEmail'", ImageView.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // tv_bindemail is both a field and a click target, so it is found once, cast to TextView,
        // and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_bindemail, "field 'mTvBindEmail' and method 'onClick'");
        target.mTvBindEmail = Utils.castView(view, R.id.tv_bindemail, "field 'mTvBindEmail'", TextView.class);
        viewBindEmail = view;
        // The debouncing listener drops rapid repeat clicks across bound views, on top of the
        // activity's own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        // iv_left and rl_google only take clicks, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_google, "method 'onClick'");
        viewGoogle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindEmailActivity target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llInput = null;
        target.llGoogle = null;
        target.ivDelEmail = null;
        target.mEtEmail = null;
        target.mEtCode = null;
        target.mTvBindEmail = null;
        target.mTvSend = null;
        target.rlCode = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        viewBindEmail.setOnClickListener(null);
        viewBindEmail = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewGoogle.setOnClickListener(null);
        viewGoogle = null;
    }
}
