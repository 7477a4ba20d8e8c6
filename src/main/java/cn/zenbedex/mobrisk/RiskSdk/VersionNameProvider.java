/*
 * Caches the app's version name after the first successful lookup and returns an empty string
 * while it is missing or empty. The package manager comes from AppContextHolder, which must be set
 * first, but the package name comes from the argument.
 */
package cn.zenbedex.mobrisk.RiskSdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class VersionNameProvider {
    private static volatile String versionName;

    public static String getVersionName(Context context) {
        if (versionName == null) {
            synchronized (VersionNameProvider.class) {
                try {
                    // Without a stored context this throws, the error is swallowed, and a later
                    // call tries again.
                    PackageInfo packageInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    if (packageInfo != null && versionName == null) {
                        versionName = packageInfo.versionName;
                    }
                } catch (Throwable ignored) {
                }

            }
        }
        return TextUtils.isEmpty(versionName) ? "" : versionName;
    }
}
