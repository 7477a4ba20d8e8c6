package com.cn.zenbetix.project.holacredy.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Resend-code countdown on a button: the seconds left while it runs (not clickable), "Reenviar"
 * once it ends.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;
    private final Activity activity;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("Reenviar");
        textView.setClickable(true);
    }
}
