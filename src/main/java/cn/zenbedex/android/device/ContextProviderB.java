package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that collects settings info for the Context captured at creation.
 */
final class ContextProviderB implements Task {
    private Context context;

    private ContextProviderB(Context context) {
        this.context = context;
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectSettingsInfo(this.context);
    }

    /**
     * Each call wraps the given context in a new task; nothing is cached.
     */
    public static ContextProviderB create(Context context) {
        return new ContextProviderB(context);
    }
}
