/*
 * Offers the user a raised credit limit. The amount string from the constructor is shown with a $
 * prefix. The underlined skip link and the receive button each report to OnListener and then
 * dismiss the dialog.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

/**
 * 额度提升弹窗
 */
public class LoanIncreaseQuotaDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private OnListener mListener;
    /**
     * Raw amount text; StringUtils.formatAmount formats it only when init fills the view.
     */
    private String quota;

    private TextView tvCancel, tvQuota;
    public LoanIncreaseQuotaDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoanIncreaseQuotaDialog(Context context, String quota, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.quota = quota;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_increase_quota);
        init();
    }

    public void init() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvQuota = findViewById(R.id.tv_quota);
        // Underline is added to the existing paint flags, which keeps flags
        // such as anti-aliasing.
        tvCancel.getPaint().setFlags(tvCancel.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        findViewById(R.id.tv_receive).setOnClickListener(this);
        // Both buttons share onClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this);

        tvQuota.setText("$" + StringUtils.formatAmount(quota));
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Each branch notifies the listener before dismiss is called. An id other than the two
        // registered buttons falls through with no action.
        switch (v.getId()) {
            case R.id.tv_cancel: //跳过提醒
                mListener.onQuotaCancel();
                dismiss();
                break;
            case R.id.tv_receive: //领取额度
                mListener.onQuotaReceive();
                dismiss();
                break;
        }
    }

    public interface OnListener {
        void onQuotaCancel();
        void onQuotaReceive();
    }
}
