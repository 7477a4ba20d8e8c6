/*
 * Shows a single tv_empower button that opens the system app-details settings screen for this app
 * and then closes the dialog.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class ApplyPermissionsDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public ApplyPermissionsDialog(Context context) {
        super(context, R.style.auth_dialog);
        this.context = context;
    }

    public void init() {
        findViewById(R.id.tv_empower).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_empower) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The package: URI, built from this app's package name (for example
            // package:com.example.app), selects which app's screen
            // ACTION_APPLICATION_DETAILS_SETTINGS opens.
            Uri packageURI = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            context.startActivity(intent);
            // The dialog closes right after launching the settings screen; it does not wait for a
            // result.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_permissions);
        init();
    }

}
