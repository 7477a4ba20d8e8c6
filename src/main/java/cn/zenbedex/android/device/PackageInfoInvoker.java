package cn.zenbedex.android.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 安装包信息
 */
final class PackageInfoInvoker implements InvokeHandler {
    private String packageName;
    private Context context;

    PackageInfoInvoker(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * Returns null when the package is not installed or the lookup throws, so callers must handle
     * a null result.
     */
    private PackageInfo packageInfo() {
        try {
            // Flags 0 asks for the basic package info only, with no extra sections.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return packageInfo();
    }
}
