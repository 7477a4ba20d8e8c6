package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * Tells the user that face verification timed out; its single confirm button calls onFaceTimeOut
 * and dismisses. The caller chooses the theme through the three-argument constructor, and init
 * runs from onCreate once the layout is set.
 */
public class FaceTimeOutDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;

    public FaceTimeOutDialog(Context context) {
        super(context);
        this.context = context;
    }

    public FaceTimeOutDialog(Context context, OnListener listener, int theme) {
        super(context, theme);
        this.context = context;
        mListener = listener;
    }

    public void init() {
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The throttle is checked inside the case, so only confirm taps are rate-limited,
                // and a dropped tap neither calls the listener nor dismisses.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                mListener.onFaceTimeOut();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_face_timeout);
        init();
    }

    public interface OnListener {
        void onFaceTimeOut();
    }
}
