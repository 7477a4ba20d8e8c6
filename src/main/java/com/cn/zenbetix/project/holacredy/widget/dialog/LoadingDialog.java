package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

/**
 * Shows the animated loading image.
 */
public class LoadingDialog extends Dialog implements View.OnClickListener {
    /**
     * Context of this dialog, used to load the image.
     */
    private Context context;
    private ImageView image;

    public LoadingDialog(Context context) {
        // The dialog keeps its own context, so the image loads however the dialog is created.
        super(context);
        this.context = context;
    }

    public static LoadingDialog getInstance(Context contexts) {
        return new LoadingDialog(contexts);
    }

    public void init() {
        image = findViewById(R.id.iv_loading);
        if (context != null) {
            GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.ic_load, image);
        }
    }

    @Override
    public void onClick(View view) {
        // No view registers this listener, so the empty switch never runs.
        switch (view.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        init();
    }
}
