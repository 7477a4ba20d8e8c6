package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.os.CountDownTimer;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * Shows a loan title with a five-second countdown and starts the loan either when the user taps
 * the loan row or when the countdown ends. init, run from onCreate, creates and starts the timer,
 * and onLoan stops it, tells the listener and dismisses. cancel() also stops the timer, so it does
 * not keep ticking after the dialog is cancelled.
 */
public class H5LoanDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;
    private String title;
    private TextView tvTitle, tvSecond;
    private CountDownTimer timer;

    public H5LoanDialog(Context context, OnListener listener, String title) {
        super(context, R.style.auth_dialog);
        this.context = context;
        mListener = listener;
        this.title = title;
    }

    private void onLoan() {
        // Stopping the timer first keeps onFinish from calling onLoan a second time after a manual
        // tap.
        timer.cancel();
        mListener.onLoan();
        dismiss();
    }

    @Override
    public void cancel() {
        // The timer exists only once onCreate has run init, so a dialog cancelled before it was
        // ever shown has no timer to stop.
        if (timer != null) {
            timer.cancel();
        }
        super.cancel();
    }

    public void init() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvSecond = findViewById(R.id.tv_second);
        findViewById(R.id.ll_loan).setOnClickListener(this);

        //5s 倒计时
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //millisUntilFinished 倒计时时间，单位毫秒
                tvSecond.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                //触发借贷申请
                onLoan();
            }
        };
        timer.start();
    }

    @Override
    public void onClick(View view) {
        // A throttled tap returns early, and because the countdown keeps running, onFinish can
        // still start the loan.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_loan:
                onLoan();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_h5_loan);
        init();
    }

    public interface OnListener {
        void onLoan();
    }
}
