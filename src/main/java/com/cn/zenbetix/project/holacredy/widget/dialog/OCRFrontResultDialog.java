/*
 * Shows the scanned front of an identity card with the card number, surname and name read from it,
 * so the user can confirm the result. The constructor stores the bitmap and strings. init runs
 * from onCreate after the layout is inflated; it loads the image through GlideLoadUtils and copies
 * the strings into their text views unchanged. Confirm calls onConfirm before dismissing, cancel
 * only dismisses, and taps that ClickUtils.isFastClick flags do nothing.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class OCRFrontResultDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private int type;
    private OnListener mListener;
    private ImageView ivFront;
    private TextView tvCardNo,tvSurname,tvName;
    private Bitmap bitmap;
    private String cardNo,surName,name;

    public void init() {
        ivFront = findViewById(R.id.iv_front);
        tvCardNo = findViewById(R.id.tv_cardno);
        tvSurname = findViewById(R.id.tv_surname);
        tvName = findViewById(R.id.tv_name);

        GlideLoadUtils.getInstance().glideLoad(context, bitmap, 40, ivFront);
        tvCardNo.setText(cardNo);
        tvSurname.setText(surName);
        tvName.setText(name);

        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The listener runs before dismiss, so it can act on the confirmed values while
                // the dialog is still showing.
                mListener.onConfirm();
                dismiss();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ocr_result_front);
        init();
    }

    public OCRFrontResultDialog(Context context, OnListener mListener, Bitmap bitmap,String cardNo,String surName,String name) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.bitmap = bitmap;
        this.cardNo = cardNo;
        this.surName = surName;
        this.name = name;

    }

    public interface OnListener {
        public void onConfirm();

    }
}
