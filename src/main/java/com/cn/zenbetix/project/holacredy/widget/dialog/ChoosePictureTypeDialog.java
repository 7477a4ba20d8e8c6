/*
 * Offers a choice between album, camera, or cancel. The album button reports "1" to the listener
 * and the camera button reports "0", then the dialog closes; cancel only closes it. The
 * two-argument constructor applies the auth_dialog style and stores the listener. onCreate sets
 * the layout before init, so the findViewById calls in init can find their views.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class ChoosePictureTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnChoosePictureTypeListener mListener;

    public ChoosePictureTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_photograph).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public interface OnChoosePictureTypeListener {
        void onPicChoose(String type);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_album:
                // A tap that ClickUtils.isFastClick flags is dropped, and the dialog stays open.
                // Cancel has no such check.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                mListener.onPicChoose("1");
                dismiss();
                break;
            case R.id.tv_photograph:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                mListener.onPicChoose("0");
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public ChoosePictureTypeDialog(Context context, OnChoosePictureTypeListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_picture_type);
        init();

    }
}
