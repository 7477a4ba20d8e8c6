/*
 * Offers a coupon. The integer value from the constructor is shown with a $ prefix. The underlined
 * skip link and the receive button each notify OnListener and then dismiss the dialog.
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
 * 领取优惠券弹窗
 */
public class LoanReceiveCouponDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private OnListener mListener;
    /**
     * Coupon amount as an int; init formats it through StringUtils.formatAmount.
     */
    private int couponValue;

    private TextView tvCancel, tvCouponValue;
    public LoanReceiveCouponDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoanReceiveCouponDialog(Context context, int couponValue, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.couponValue = couponValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_receive_coupon);
        init();
    }

    public void init() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvCouponValue = findViewById(R.id.tv_coupon_value);
        // The skip link gets the same underline treatment as in the other offer dialogs.
        tvCancel.getPaint().setFlags(tvCancel.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvCouponValue.setText("$" + StringUtils.formatAmount(couponValue));
        findViewById(R.id.tv_receive).setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // An id other than the two registered buttons falls through with no action; each matched
        // branch notifies before dismissing.
        switch (v.getId()) {
            case R.id.tv_cancel: //跳过提醒
                mListener.onCouponCancel();
                dismiss();
                break;
            case R.id.tv_receive: //领取优惠券
                mListener.onCouponReceive();
                dismiss();
                break;
        }
    }

    public interface OnListener {
        void onCouponCancel();
        void onCouponReceive();
    }
}
