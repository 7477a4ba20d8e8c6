/*
 * Bottom sheet that shows a payment amount and a next button whose action the caller supplies. The
 * constructor sets dimming and bottom gravity, then inflates the layout, turns off both cancel
 * modes and finds the views. Because of this, setDialogData and setOnClickOK can be called right
 * after construction, before show. The close icon dismisses the dialog. The next button does only
 * what the listener passed to setOnClickOK does, and the dialog does not dismiss itself then.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import java.util.Objects;

public class OrderPayDialog extends Dialog {
    private Context mContext;

    private TextView tv_payment_amount;
    private ImageView ivShutDown;
    private LinearLayout ll_next;

    public OrderPayDialog(Context context) {
        super(context, R.style.auth_dialog);
        this.mContext = context;
        initDialogStyle();
        initView();
    }

    private void initDialogStyle() {
        //点击外部取消显示
        this.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        Objects.requireNonNull(dialogWindow);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.8f;     //去除遮罩全黑
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    private void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottomDialog);
        }
        setContentView(R.layout.dialog_order_pay);
        setCanceledOnTouchOutside(false);
        // initView runs after initDialogStyle, so the false set here overrides the true set there,
        // and back or outside taps do not close the dialog.
        setCancelable(false);
        ivShutDown = (ImageView) findViewById(R.id.iv_shut_down);
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        tv_payment_amount = (TextView) findViewById(R.id.tv_payment_amount);
        ivShutDown.setOnClickListener(v -> dismiss());
    }

    public void setDialogData(String money) {
        tv_payment_amount.setText(money);
    }


    public void setDialogStyle(double widthPercentage) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        // For example, a 720-pixel-wide screen and 0.9 give (int)(720 × 0.9) = 648 pixels.
        layoutParams.width = (int)
                (mContext.getResources().getDisplayMetrics().widthPixels * widthPercentage);
        dialogWindow.setAttributes(layoutParams);
    }

    public void setOnClickOK(View.OnClickListener listener) {
        ll_next.setOnClickListener(listener);
    }
}
