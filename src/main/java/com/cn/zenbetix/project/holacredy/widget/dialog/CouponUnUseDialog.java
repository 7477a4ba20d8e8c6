/*
 * Asks whether to use a coupon, with two buttons that call onCouponUse or onCouponUnUse on the
 * listener and then dismiss. onCreate inflates the layout and then runs init to wire both buttons;
 * only the two-argument constructor stores a listener and applies the auth_dialog style.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class CouponUnUseDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;

    public CouponUnUseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CouponUnUseDialog(Context context, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        mListener = listener;
    }

    public void init() {
        findViewById(R.id.tv_use).setOnClickListener(this);
        findViewById(R.id.tv_unuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The fast-click check runs before the switch, so a rapid second tap on either button is
        // ignored and the listener is not called twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_use:
                mListener.onCouponUse();
                dismiss();
                break;
            case R.id.tv_unuse:
                mListener.onCouponUnUse();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_unuse);
        init();
    }

    public interface OnListener {
        void onCouponUse();
        void onCouponUnUse();
    }
}
