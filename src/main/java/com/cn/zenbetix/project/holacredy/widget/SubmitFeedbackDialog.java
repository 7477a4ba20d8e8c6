/*
 * Shows a one-button dialog from the dialog_submit_feedback layout. Pressing tv_ok calls the
 * listener's onSuccess and then closes the dialog.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class SubmitFeedbackDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnUpdateSuccessListener mListener;

    public SubmitFeedbackDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This constructor applies the auth_dialog theme and stores the listener that onClick calls
     * without a null check.
     */
    public SubmitFeedbackDialog(Activity context, OnUpdateSuccessListener mListener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
    }

    public void init() {
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // When ClickUtils.isFastClick returns true, the click is dropped and the dialog
            // neither calls back nor dismisses.
            if (ClickUtils.isFastClick()) {
                return;
            }
            mListener.onSuccess();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up tv_ok inside it.
        setContentView(R.layout.dialog_submit_feedback);
        init();
    }

    public interface OnUpdateSuccessListener {
        void onSuccess();
    }
}
