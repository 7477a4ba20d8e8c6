/*
 * Asks whether to continue or leave, and shows an optional custom title. The no button calls
 * onClose and the yes button calls onContinue, then the dialog closes. A fast-click check before
 * the switch drops rapid repeat taps on both buttons. The full constructor stores the listener and
 * title, and init reads them after onCreate has set the layout.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

public class ContactsBackDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    private String title;
    private TextView tvTitle;

    public ContactsBackDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // A null or empty title keeps whatever text the layout gives tv_title.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    public interface OnListener {
        void onClose();

        void onContinue();
    }

    @Override
    public void onClick(View v) {
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_no:
                mListener.onClose();
                dismiss();
                break;
            case R.id.tv_yes:
                mListener.onContinue();
                dismiss();
                break;

        }
    }

    public ContactsBackDialog(Context context, OnListener listener, String title) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contacts_back);
        init();

    }
}
