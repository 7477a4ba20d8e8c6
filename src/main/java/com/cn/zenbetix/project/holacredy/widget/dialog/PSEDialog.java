/*
 * Asks the user to confirm a cancellation. tv_no just dismisses, while tv_ok dismisses and then
 * calls OnListener.onPseCancel. Views are wired in init, which is called from onCreate after the
 * layout is inflated. The theme comes from the caller through the three-argument constructor.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class PSEDialog extends Dialog implements View.OnClickListener{
    private Context context;

    private OnListener mListener;

    public PSEDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_ok:
                // Dismiss comes first, so the dialog is already closing when onPseCancel runs.
                // Taps that ClickUtils.isFastClick flags reach neither branch.
                dismiss();
                mListener.onPseCancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pse);
        init();
    }

    public PSEDialog(Context context, OnListener mListener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.mListener = mListener;
    }

    public interface OnListener {
        public void onPseCancel();
    }
}
