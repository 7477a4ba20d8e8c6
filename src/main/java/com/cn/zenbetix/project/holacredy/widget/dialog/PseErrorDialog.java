/*
 * Shows an error message passed as desc, with a close icon wired to dismiss the dialog. The
 * two-argument constructor stores the text. init runs from onCreate after the layout is inflated;
 * it puts the text in tv_desc and wires the close icon, whose taps are ignored when
 * ClickUtils.isFastClick flags them.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class PseErrorDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private String desc;
    private TextView tvDesc;
    private ImageView iv;

    public PseErrorDialog(Context context) {
        super(context, R.style.auth_dialog);
        this.context = context;
    }

    public void init() {

        findViewById(R.id.iv_close).setOnClickListener(this);
        iv = findViewById(R.id.iv);
        tvDesc = findViewById(R.id.tv_desc);
        // desc is read only when onCreate runs, so it must be supplied through the constructor
        // before the dialog is first shown.
        tvDesc.setText(desc);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pse_error);
        init();

    }

    public PseErrorDialog(Context context,String desc) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.desc = desc;

    }
}
