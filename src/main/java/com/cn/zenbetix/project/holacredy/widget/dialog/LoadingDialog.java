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
     * Static field, so each getInstance call replaces it, and it holds the last context after the
     * dialog is gone.
     */
    private static Context context;
    private ImageView image;

    public LoadingDialog(Context context) {
        // Creating the dialog directly does not set the static context, so the image loads only if
        // getInstance ran before.
        super(context);
    }

    public static LoadingDialog getInstance(Context contexts) {
        context = contexts;
        return new LoadingDialog(context);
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
