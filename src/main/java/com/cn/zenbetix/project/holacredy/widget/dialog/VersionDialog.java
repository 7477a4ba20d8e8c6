/*
 * Shows a version name and description with a next button and a close row, adapting to whether
 * forceUpdate equals "yes". In forced mode init makes the dialog non-cancelable and hides the
 * close row, and the next button calls onStartMarket without dismissing, so the dialog stays up.
 * Otherwise the back key works, the close row is shown, and both buttons dismiss after their
 * callbacks.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class VersionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;

    /**
     * This constructor leaves mListener and forceUpdate null, so the dialog counts as optional and
     * a tap only dismisses it.
     */
    public VersionDialog(Context context) {
        super(context);
        this.context = context;
    }

    private TextView tvVersionName;
    private TextView tvDesc;
    private String version;
    private String desc;
    private String forceUpdate;
    private LinearLayout llClose;

    public void init() {
        // The match is exact and case-sensitive: "yes" forces the update, while "YES", any other
        // text or null leaves it optional.
        if ("yes".equals(forceUpdate)) {
            setCancelable(false);
        } else {
            setCancelable(true);
        }
        findViewById(R.id.ll_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        tvVersionName = findViewById(R.id.tv_versionName);
        tvDesc = findViewById(R.id.tv_desc);
        llClose = findViewById(R.id.ll_close);
        tvDesc.setText(desc);
        tvVersionName.setText(version);
        if ("yes".equals(forceUpdate)) {
            llClose.setVisibility(View.GONE);
        } else {
            llClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike the next button, the close row is not guarded against fast repeat taps.
            case R.id.ll_close:
                if (mListener != null) mListener.onVersionUpdateClose();
                dismiss();
                break;
            case R.id.tv_next:
                if (ClickUtils.isFastClick()) return;
                if (mListener != null) mListener.onStartMarket();
                // In forced mode the dialog remains after onStartMarket until code outside it
                // dismisses it.
                if (!"yes".equals(forceUpdate)) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        init();
    }

    /**
     * The constructor that supplies the listener, the texts and forceUpdate, with the auth_dialog
     * theme.
     */
    public VersionDialog(Context context, OnListener mListener, String version, String desc, String forceUpdate) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.version = version;
        this.desc = desc;
        this.forceUpdate = forceUpdate;
    }

    public interface OnListener {
        void onStartMarket();
        void onVersionUpdateClose();
    }
}
