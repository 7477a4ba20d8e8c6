package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * Shows an information message about an interest discount, and its OK button just dismisses the
 * dialog. No listener is involved, and onCreate sets the layout before init wires the button.
 */
public class InterestDiscountDialog extends Dialog implements View.OnClickListener {

    public InterestDiscountDialog(Context context) {
        super(context, R.style.auth_dialog);
    }

    public void init() {
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The throttle sits inside the case, so a tap dropped as too fast leaves the
                // dialog open.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_interest_discount);
        init();
    }
}
