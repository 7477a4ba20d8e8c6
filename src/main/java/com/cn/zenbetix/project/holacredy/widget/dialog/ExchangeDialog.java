package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

/**
 * Collects a discount code, sends it to the listener and lets the caller report the outcome back.
 * onCreate sets the layout and then init wires the close, confirm and history buttons. A confirm
 * with a blank code shows a Toast; otherwise the trimmed code goes to onExchange and the dialog
 * stays open. The caller then calls showMsg to display the result and clear the field.
 */
public class ExchangeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;
    private EditText etCode;

    public ExchangeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ExchangeDialog(Context context, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        mListener = listener;
    }

    public void init() {
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.rl_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_history).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // A code made only of spaces trims to empty and is rejected here, so onExchange
                // never receives blank input.
                if (StringUtils.isEmpty(etCode.getText().toString().trim())) {
                    Toast.makeText(context, "Por favor, introduce el código de descuento", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is not dismissed here, so the caller can show the server answer
                    // via showMsg and the user can try another code.
                    mListener.onExchange(etCode.getText().toString().trim());
                }
                break;
            case R.id.tv_history:
                //跳转历史记录
                mListener.onHistory();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);
        init();
    }

    /**
     * Must be called after onCreate, since etCode is only found in init; it also empties the input
     * for the next attempt.
     */
    public void showMsg(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        etCode.setText("");
    }

    public interface OnListener {
        void onExchange(String code);
        void onHistory();
    }
}
