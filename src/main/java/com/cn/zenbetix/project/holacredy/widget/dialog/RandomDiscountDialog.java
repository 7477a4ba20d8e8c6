/*
 * Shows a discount text in a dialog whose close button notifies the listener and then dismisses.
 * Both values come from the three-argument constructor and are applied in init, which onCreate
 * calls after inflating dialog_random_discount.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class RandomDiscountDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    /**
     * Uses the default dialog theme rather than auth_dialog and sets neither the listener nor the
     * discount.
     */
    public RandomDiscountDialog(Context context) {
        super(context);
        this.context = context;
    }
    private TextView tvDiscount;
    public void init() {
        tvDiscount = findViewById(R.id.tv_discount);
        tvDiscount.setText(discount);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // A fast second tap returns before the callback, so onDiscountClose fires once per
                // accepted tap.
                if (ClickUtils.isFastClick()) return;
                mListener.onDiscountClose();
                dismiss();
                break;
        }
    }
    private String discount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_random_discount);
        init();
    }

    public RandomDiscountDialog(Context context, OnListener mListener, String discount) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.discount = discount;
    }
    public interface OnListener {
        void onDiscountClose();
    }
}
