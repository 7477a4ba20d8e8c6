package cn.zenbedex.android.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {

    private Context context;

    /**
     * The collector argument is not kept; only the context is used.
     */
    PackageInfoHandler(DeviceCollector ignored, Context context) {
        this.context = context;
    }

    private PackageInfo loadPackageInfo() {
        try {
            // Any lookup failure becomes null, so invoke() callers must handle a null result.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception err) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return loadPackageInfo();
    }
}
