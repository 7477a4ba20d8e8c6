/*
 * Asks a yes-or-no question after email binding, where "yes" calls onContinue and "no" calls
 * onClose on the listener, and each then dismisses the dialog. onCreate sets the layout before
 * init wires the buttons, and a fast-click check drops repeated taps. Only the constructor that
 * takes a listener also applies the auth_dialog style.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class EmailBackDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;

    public EmailBackDialog(Context context) {
        super(context);
        this.context = context;
    }

    public EmailBackDialog(Context context, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        mListener = listener;
    }

    public void init() {
        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Checking before the switch guards both buttons with the same throttle, so one quick
        // double tap cannot fire both callbacks.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_yes:
                mListener.onContinue();
                dismiss();
                break;
            case R.id.tv_no:
                mListener.onClose();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bindemail_back);
        init();
    }

    public interface OnListener {
        void onContinue();
        void onClose();
    }
}
