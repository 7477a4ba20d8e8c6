/*
 * Shows a styled tip with two buttons; each notifies its listener method and then dismisses. init
 * runs from onCreate after dialog_tg_codetips is inflated, binds both buttons and renders the tip
 * through Html.fromHtml.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class TGCodeTipsDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    public TGCodeTipsDialog(Context context, OnListener mListener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
    }
    /**
     * HTML markup whose font tags color each phrase; it is shown only after Html.fromHtml converts
     * it to styled text, never as raw text.
     */
    private String tips = "<font color=\"#333333\">Busca</font> <font color=\"#FF6E3C\">“ExampleApp”</font> " +
            "<font color=\"#333333\">en</font> <font color=\"#FF6E3C\">Telegram</font> <font color=\"#333333\">para obtener tu código de verificación.</font>";
    private TextView tvTips;
    public void init() {
        findViewById(R.id.tv_continue).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(Html.fromHtml(tips));
    }

    @Override
    public void onClick(View v) {
        // One fast-click check guards both buttons, so a rejected tap neither calls back nor
        // dismisses.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_continue:
                // The callback runs before dismiss, while the dialog is still showing.
                mListener.onContinue();
                dismiss();
                break;
            case R.id.tv_copy:
                mListener.onCopy();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tg_codetips);
        init();
    }
    public interface OnListener {
        void onContinue();
        void onCopy();
    }
}
