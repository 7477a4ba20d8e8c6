/*
 * Permission prompt whose title is a string resource chosen by the caller; tapping tv_empower
 * calls OnListener.onPower and then dismisses. The title id and listener come from the
 * four-argument constructor. init, called from onCreate once the layout exists, resolves and shows
 * the title.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class PowerDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView tvTitle;


    private OnListener mListener;
    private int title;


    public PowerDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        tvTitle = findViewById(R.id.tv_title);
        // title holds a resource id, not text, and is resolved here. An id that names no string
        // resource makes getString throw Resources.NotFoundException.
        tvTitle.setText(context.getResources().getString(title));

        findViewById(R.id.tv_empower).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empower:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                mListener.onPower();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_power);
        init();
    }

    public PowerDialog(Context context, OnListener mListener, int title,int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.mListener = mListener;
        this.title = title;

    }

    public interface OnListener {
        /**
         * 权限授权
         */
        public void onPower();

    }
}
