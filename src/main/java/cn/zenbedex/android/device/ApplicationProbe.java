package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task wrapper for the application info lookup, built only through create.
 */
final class ApplicationProbe implements Task {

    private final Context context; //上下文

    private ApplicationProbe(Context context) {
        this.context = context;
    }

    /**
     * Creates a new instance.
     *
     * @param context the context
     * @return the new instance
     */
    static ApplicationProbe create(Context context) {
        return new ApplicationProbe(context);
    }

    @Override
    public final Object execute() {
        // Each call reads fresh from the Context; no result is kept.
        return DeviceInfoCollector.collectAppInfo(context);
    }
}
