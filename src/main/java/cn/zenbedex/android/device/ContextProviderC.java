package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that collects package info for the Context captured at creation.
 */
final class ContextProviderC implements Task {
    private Context context;

    private ContextProviderC(Context context) {
        this.context = context;
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectPackageInfo(this.context);
    }

    /**
     * Each call returns a new task bound to the given context; nothing is cached.
     */
    public static ContextProviderC create(Context context) {
        return new ContextProviderC(context);
    }
}
