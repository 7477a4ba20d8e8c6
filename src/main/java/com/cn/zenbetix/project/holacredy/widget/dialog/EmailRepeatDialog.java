package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * Tells the user that the email is already linked to another mobile number and offers to switch
 * account or bind anyway. The constructor keeps the type and mobile number, and init, run from
 * onCreate after the layout is set, writes the number into the title. Each button passes the
 * stored type back unchanged to onSwitch or onBind and dismisses the dialog.
 */
public class EmailRepeatDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String mobile;
    /**
     * Opaque value from the caller that is never read here except to be passed back through both
     * callbacks.
     */
    private int type;
    private OnListener mListener;
    private TextView tvTitle;

    public EmailRepeatDialog(Context context) {
        super(context);
        this.context = context;
    }

    public EmailRepeatDialog(Context context, OnListener listener, int type, String mobile) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.type = type;
        this.mobile = mobile;
        mListener = listener;
    }

    public void init() {
        tvTitle = findViewById(R.id.tv_title);
        // The mobile number is joined straight into the Spanish message, so a null number appears
        // as the text "null".
        tvTitle.setText("El correo se ha vinculado con el número " + mobile + "\n¿Quieres cambiar de cuenta?");
        findViewById(R.id.tv_switch).setOnClickListener(this);
        findViewById(R.id.tv_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A throttled tap returns before any callback, so neither onBind nor onSwitch can run
        // twice from a double tap.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bind:
                mListener.onBind(type);
                dismiss();
                break;
            case R.id.tv_switch:
                mListener.onSwitch(type);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email_repeat);
        init();
    }

    public interface OnListener {
        void onSwitch(int type);
        void onBind(int type);
    }
}
