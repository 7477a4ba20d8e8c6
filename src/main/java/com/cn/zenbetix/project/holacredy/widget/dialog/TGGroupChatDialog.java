/*
 * Dialog with a cancel and a copy button, wired in init once onCreate has inflated
 * dialog_tg_group.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class TGGroupChatDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    /**
     * The listener is needed only by the copy button.
     */
    public TGGroupChatDialog(Context context, OnListener mListener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
    }

    public void init() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is dropped before either branch runs.
        if (ClickUtils.isFastClick()) return;
        // Cancel only dismisses with no callback; copy calls onCopy and then dismisses, so the
        // listener is told about copy alone.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_copy:
                mListener.onCopy();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tg_group);
        init();
    }
    public interface OnListener {
        void onCopy();
    }
}
