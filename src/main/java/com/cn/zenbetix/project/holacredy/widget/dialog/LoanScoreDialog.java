/*
 * Shows a notice whose three texts, time text and button label all come from the constructor. init
 * writes them into the views and applies one of two emphasis styles. The close icon calls onClose
 * and the button calls onReceive, and each then dismisses the dialog.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * 信用积分弹窗
 */
public class LoanScoreDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    private String str1, str2, str3, time, btnStr; //文案
    private int dialogStyle; //样式

    private TextView tv1, tv2, tv3, tvTime, tvBtn;

    public LoanScoreDialog(Context context, OnListener listener, String str1, String str2,
                           String str3, String time, String btnStr, int dialogStyle) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.time = time;
        this.btnStr = btnStr;
        this.dialogStyle = dialogStyle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_score);
        init();
    }

    public void init() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        tvBtn = findViewById(R.id.tv_receive);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvTime = findViewById(R.id.tv_time);
        tv1.setText(str1);
        tv2.setText(str2);
        tv3.setText(str3);
        tvTime.setText(time);
        tvBtn.setOnClickListener(this);
        tvBtn.setText(btnStr);
        // Style 1 gives tv3 color_ff6e3c at 20 and tv2 color_333333 at 16; setTextSize(float)
        // takes scaled pixels.
        if (1 == dialogStyle) {
            tv2.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tv3.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e3c));
            tv2.setTextSize(16);
            tv3.setTextSize(20);
        }
        // Style 2 moves the emphasis to tv2 at 20 and shrinks tv3 to 14. Any other style value
        // keeps the sizes and colors from the layout.
        if (2 == dialogStyle) {
            tv2.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e3c));
            tv3.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tv2.setTextSize(20);
            tv3.setTextSize(14);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Both branches notify the listener before dismiss is called.
        switch (v.getId()) {
            case R.id.iv_close: //关闭
                mListener.onClose();
                dismiss();
                break;
            case R.id.tv_receive:
                mListener.onReceive();
                dismiss();
                break;
        }
    }

    public interface OnListener {
        void onClose();
        void onReceive();
    }

}
