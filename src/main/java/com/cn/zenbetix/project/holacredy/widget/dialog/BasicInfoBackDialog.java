/*
 * Shows a two-button confirmation dialog with an optional title and reports the user's choice to
 * an OnListener. The three-argument constructor stores the listener and title and applies the
 * auth_dialog style. onCreate inflates the layout, then calls init, which sets the title only when
 * it is non-empty and wires both buttons to onClick. onClick sends tv_no to onClose and tv_yes to
 * onContinue, then dismisses the dialog.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

public class BasicInfoBackDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private OnListener mListener;
    private TextView tvTitle;
    private String title;

    public BasicInfoBackDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BasicInfoBackDialog(Context context, OnListener mListener, String title) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.title = title;
    }

    public void init() {
        tvTitle = findViewById(R.id.tv_title);
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Returns before calling the listener or dismissing whenever ClickUtils.isFastClick() is
        // true, so a tap it flags does nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.tv_no:
                mListener.onClose();
                dismiss();
                break;
            case R.id.tv_yes:
                mListener.onContinue();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_basicinfo_back);
        init();
    }

    public interface OnListener {
        void onClose();

        void onContinue();
    }
}
