/*
 * Asks the user to confirm deleting a bank account and shows the bank name with the last four
 * characters of its number. tv_no only closes the dialog, while tv_ok calls
 * OnBankDelListener.onDelete and then closes it.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class BankDelDialog extends Dialog implements View.OnClickListener {
    private String bankName;
    private String bankNumber;
    private TextView tvBankInfo;
    private Context context;
    private OnBankDelListener mListener;

    public BankDelDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BankDelDialog(Activity context, OnBankDelListener mListener, String bankName, String bankNumber) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.bankName = bankName;
        this.bankNumber = bankNumber;
    }

    public void init() {
        tvBankInfo = findViewById(R.id.tv_bank_info);
        // substring(length - 4) keeps the last four characters, so a bankNumber of "0123456789"
        // appears as "(6789)". The number needs at least four characters.
        tvBankInfo.setText("¿Quieres eliminar esta cuenta\n" + bankName + " (" + bankNumber.substring(bankNumber.length() - 4) + ") ?");
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Declining closes the dialog without notifying the listener.
                dismiss();
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                mListener.onDelete();
                dismiss();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_bank);
        init();
    }

    public interface OnBankDelListener {
        void onDelete();
    }
}
