/*
 * Supplies, through the generic invoke entry point, the PackageInfo of the app that owns the given
 * context, including its signing certificates.
 */
package cn.zenbedex.android.binding.service.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {

    private Context context;

    PackageInfoHandler(Context context) {
        this.context = context;
    }

    private PackageInfo getPackageInfo() {
        try {
            // The result includes the signing certificates.
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            // Any exception, including a missing package, yields null, so callers of invoke must
            // check for null.
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}
