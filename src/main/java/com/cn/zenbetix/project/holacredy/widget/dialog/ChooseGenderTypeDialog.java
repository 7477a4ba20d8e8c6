/*
 * A bottom-style choice dialog with two gender options and cancel. Each option passes a display
 * label and a one-letter code to the listener ("Masculino" with "M", "Femenino" with "F") and then
 * dismisses. Cancel dismisses without calling the listener.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * 选择性别类型 Femenino 女 Masculino 男
 */
public class ChooseGenderTypeDialog extends Dialog implements View.OnClickListener {


    private Context context;

    private OnChooseGenderTypeListener mListener;

    public ChooseGenderTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChooseGenderTypeDialog(Context context, OnChooseGenderTypeListener listener) {
        // Only this constructor sets the listener that the two option taps call.
        super(context, R.style.auth_dialog);

        this.context = context;
        this.mListener = listener;

    }

    public void init() {
        findViewById(R.id.tv_man).setOnClickListener(this);
        findViewById(R.id.tv_woman).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_man) {
            // The callback and dismiss are skipped when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) return;
            mListener.onGenderChoose("Masculino", "M");
            dismiss();

        } else if (viewId == R.id.tv_woman) {
            if (ClickUtils.isFastClick()) return;
            mListener.onGenderChoose("Femenino", "F");
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which finds the three buttons in it.
        setContentView(R.layout.dialog_choose_gender_type);
        init();
    }

    public interface OnChooseGenderTypeListener {
        /**
         * gender is the display label and index is the one-letter code.
         */
        void onGenderChoose(String gender, String index);
    }

}
