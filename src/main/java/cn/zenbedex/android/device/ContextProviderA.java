package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that binds a Context now and collects app info later, when execute runs.
 */
final class ContextProviderA implements Task {
    private final Context context;

    private ContextProviderA(Context context) {
        this.context = context;
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectAppInfo(this.context);
    }

    /**
     * The context is kept as given; a null is passed on to collectAppInfo unchanged.
     */
    static ContextProviderA create(Context context) {
        return new ContextProviderA(context);
    }
}
