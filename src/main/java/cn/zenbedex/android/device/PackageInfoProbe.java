package cn.zenbedex.android.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Looks up one package's info including signatures.
 */
final class PackageInfoProbe implements InvokeHandler {

    private Context context; //上下文
    //包名
    private String packageName;

    PackageInfoProbe(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * Gets package info.
     *
     * @return the package info
     */
    private PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // GET_SIGNATURES makes the returned info carry the signing certificates.
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            // Any failure, including an unknown package name or a null Context, yields null
            // instead of an exception.
            return null;
        }
        return packageInfo;
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}
