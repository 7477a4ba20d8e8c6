package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

/**
 * Shows an extension payment amount and offers one payment option, reporting a tap on it through
 * onPse. The amount from the constructor is formatted with a "$" prefix in init, which onCreate
 * runs after setting the layout. The close icon only dismisses, while the payment row calls the
 * listener first and then dismisses.
 */
public class ExtensionPseDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;
    private int amount;
    private TextView tvAmount;

    public ExtensionPseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ExtensionPseDialog(Context context, OnListener listener, int amount) {
        super(context, R.style.auth_dialog);
        this.context = context;
        mListener = listener;
        this.amount = amount;

    }

    public void init() {
        tvAmount = findViewById(R.id.tv_amount);
        // The dollar sign is added here rather than by StringUtils.formatAmount, so the caller
        // passes a plain integer amount.
        tvAmount.setText("$" + StringUtils.formatAmount(amount));
        findViewById(R.id.rl_pse).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both the close icon and the payment row share this throttle, so a quick second tap is
        // dropped before the switch.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_pse:
                mListener.onPse();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_extension_pse);
        init();
    }

    public interface OnListener {
        void onPse();
    }
}
