package com.cn.zenbetix.project.holacredy.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Counts down on a popup: the seconds left in the text, then the text hides and the close icon
 * shows.
 */
public class ActivityCountDownTimerUtils extends CountDownTimer {
    private final TextView textView;
    private final ImageView closeView;

    public ActivityCountDownTimerUtils(TextView textView, ImageView closeView, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.closeView = closeView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
    }
}
