/*
 * Asks the user to complete their information. The complete button calls onComple and the cancel
 * button calls onCancel, each followed by dismiss; the listener is called before the dialog
 * closes. Each button does its own fast-click check, and a dropped tap leaves the dialog open. The
 * two-argument constructor sets the style and listener, and onCreate inflates the layout before
 * init wires the buttons.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class CompleInfoNoticeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;

    public CompleInfoNoticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        findViewById(R.id.tv_comple).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public interface OnListener {
        void onComple();

        void onCancel();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_cancel:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                mListener.onCancel();
                dismiss();
                break;
            case R.id.tv_comple:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                mListener.onComple();
                dismiss();
                break;

        }
    }

    public CompleInfoNoticeDialog(Context context, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compleinfo);
        init();

    }
}
