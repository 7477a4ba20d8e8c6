/*
 * Lets the user share a contact verification by SMS or by WhatsApp. SMS calls onShare with type 0
 * and WhatsApp with type 1, each passing on the mobile and clickType given to the constructor,
 * then the dialog closes. The close button closes it without calling the listener. A fast-click
 * check before the switch drops rapid repeat taps on all three buttons.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class ContactsVerifyDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    private String mobile;
    private String clickType;

    public ContactsVerifyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        findViewById(R.id.ll_sms).setOnClickListener(this);
        findViewById(R.id.ll_whatsapp).setOnClickListener(this);
        findViewById(R.id.rl_close).setOnClickListener(this);
    }

    public interface OnListener {
        void onShare(int type ,String mobile,String clickType);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_sms:
                mListener.onShare(0,mobile,clickType);
                dismiss();
                break;
            case R.id.ll_whatsapp:
                mListener.onShare(1,mobile,clickType);
                dismiss();
                break;
            case R.id.rl_close:
                dismiss();
                break;

        }
    }

    /**
     * mobile and clickType are stored as given and passed back unchanged; this class never reads
     * or checks them.
     */
    public ContactsVerifyDialog(Context context, OnListener listener,String mobile,String clickType) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.mobile = mobile;
        this.clickType = clickType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contacts_verify);
        init();

    }
}
