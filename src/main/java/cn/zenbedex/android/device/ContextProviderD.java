package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that collects service info for the Context captured at creation.
 */
final class ContextProviderD implements Task {
    private final Context context;

    private ContextProviderD(Context context) {
        this.context = context;
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectServiceInfo(this.context);
    }

    /**
     * Each call returns a new task; the context is kept for the task's whole life.
     */
    static ContextProviderD create(Context context) {
        return new ContextProviderD(context);
    }
}
