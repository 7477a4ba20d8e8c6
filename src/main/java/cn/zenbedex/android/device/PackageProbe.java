package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task wrapper for the package listing; unlike the other probes its factory is public.
 */
final class PackageProbe implements Task {
    private Context context; //上下文
    /**
     * Private constructor to avoid external instantiation.
     * @param context   the context
     */
    private PackageProbe(Context context) {
        this.context = context;
    }

    /**
     * Creates a new instance.
     * @param context   the context
     * @return          the new instance
     */
    public static PackageProbe create(Context context) {
        return new PackageProbe(context);
    }
    @Override
    public final Object execute() {
        // The whole listing is rebuilt on every invoke, so callers should not call it repeatedly
        // expecting a cheap lookup.
        return DeviceInfoCollector.collectPackageInfo(context);
    }
}
