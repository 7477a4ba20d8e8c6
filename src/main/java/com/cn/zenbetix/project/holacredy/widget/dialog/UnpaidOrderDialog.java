/*
 * Asks about an unpaid order with two buttons that forward to the listener's onStep and
 * onContinue. Neither branch dismisses the dialog, so closing it is left to the listener or
 * caller.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class UnpaidOrderDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    /**
     * This constructor leaves mListener null, so either button then does nothing.
     */
    public UnpaidOrderDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Called from onCreate after dialog_unpaid_order is inflated; both buttons share this dialog
     * as their click handler.
     */
    public void init() {
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (mListener == null) return;
        switch (v.getId()) {
            case R.id.tv_no:
                mListener.onStep();
                break;
            case R.id.tv_ok:
                mListener.onContinue();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unpaid_order);
        init();
    }

    /**
     * Lets the caller choose the theme, unlike the single-argument constructor, which uses the
     * default one.
     */
    public UnpaidOrderDialog(Context context,OnListener mListener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.mListener = mListener;
    }
    public interface OnListener {
        void onContinue();
        void onStep();
    }
}
