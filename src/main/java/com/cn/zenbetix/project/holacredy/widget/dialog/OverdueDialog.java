/*
 * Shows an image pop-up with a countdown text and a close icon that starts hidden. init runs from
 * onCreate once the layout exists. It loads imagePath into ivImg, sizes the image from the screen
 * width, shows the countdown text, hides the close icon and starts ActivityCountDownTimerUtils
 * with both views. Only the close icon's id is handled in onClick, and it dismisses the dialog
 * unless ClickUtils.isFastClick flags the tap.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.utils.ActivityCountDownTimerUtils;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.ScreenUtils;

public class OverdueDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView ivImg, ivClose;
    private String imagePath;
    private TextView tvTime;
    private ActivityCountDownTimerUtils activityCountDownTimerUtils;

    public void init() {
        ivImg = findViewById(R.id.iv_img);
        tvTime =  findViewById(R.id.tv_time);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        ivImg.setOnClickListener(this);

        GlideLoadUtils.getInstance().glideLoadActivity(context, imagePath, 20, ivImg);
        tvTime.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
        // Height is screen width × 21 / 32, multiplied first so that integer division loses less.
        // For example, a 1080-pixel width gives 22680 / 32 = 708.
        layoutParams.height = ScreenUtils.getScreenWidth(context) * 21 / 32;
        ivImg.setLayoutParams(layoutParams);
        // The timer receives the countdown text, the close icon, a 5000 ms total and a 1000 ms
        // step.
        activityCountDownTimerUtils = new ActivityCountDownTimerUtils(tvTime,ivClose,5 * 1000, 1000,context);
        activityCountDownTimerUtils.start();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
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
        setContentView(R.layout.dialog_overdue);
        init();
    }

    public OverdueDialog(Context context, String imagePath) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.imagePath = imagePath;

    }

    public interface OnListener {
        /**
         * 点击活动
         */
        void onActivityClick();

    }
}
