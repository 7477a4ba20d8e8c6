package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * Tells the user that an ID card photo was not clear; its one resubmit button calls onSubmit on
 * the listener and dismisses the dialog. onCreate sets the layout and then runs init to wire the
 * button, and a fast-click check drops repeated taps.
 */
public class IDCardNotClearDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;
    private int type;

    public IDCardNotClearDialog(Context context, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        mListener = listener;
        this.type = type;
    }

    public void init() {
        findViewById(R.id.tv_resubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_resubmit:
                // The listener is called before dismiss, so the caller's resubmit flow starts
                // while the dialog is still showing.
                mListener.onSubmit();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_idcard_notclear);
        init();
    }

    public interface OnListener {
        void onSubmit();
    }
}
