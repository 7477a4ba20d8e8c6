/*
 * Shows a two-button notice from the dialog_login_fail_count layout. The forget button notifies
 * OnListener.onForget and then dismisses, while the ok button only dismisses.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * 超过最大失败次数弹窗
 */
public class LoginFailCountDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private OnListener mListener;

    public LoginFailCountDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoginFailCountDialog(Context context, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_fail_count);
        init();
    }

    public void init() {
        findViewById(R.id.tv_forget).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick reports as rapid repeats are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_forget:
                mListener.onForget();
                dismiss();
                break;
            // ok closes the dialog without any callback, so the caller is not told this choice was
            // made.
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }

    public interface OnListener {
        void onForget();
    }
}
