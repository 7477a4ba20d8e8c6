/*
 * Asks the user to grant permissions and reports the tap on tv_empower through
 * OnListener.onPermissions. init, called from onCreate after the layout is inflated, wires that
 * one button.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class PermissionsDialog extends Dialog implements View.OnClickListener{
    private Context context;

    private OnListener mListener;


    public PermissionsDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        findViewById(R.id.tv_empower).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empower:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The dialog does not dismiss itself here, so it stays showing until the listener
                // or caller closes it. A tap that ClickUtils.isFastClick flags is dropped before
                // the callback.
                mListener.onPermissions();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        init();
    }

    public PermissionsDialog(Context context, OnListener mListener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
    }

    public interface OnListener {
        /**
         * 权限授权
         */
        public void onPermissions();

    }
}
