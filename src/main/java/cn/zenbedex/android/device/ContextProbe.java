package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Wraps the settings lookup as a Task so it can run with the other probes; the Context is held for
 * the probe's whole lifetime.
 */
final class ContextProbe implements Task {

    private final Context context; //上下文

    /**
     * Private constructor to avoid external instantiation.
     *
     * @param context the context
     */
    private ContextProbe(Context context) {
        this.context = context;
    }

    /**
     * Creates a new instance.
     *
     * @param context the context
     * @return the new instance
     */
    static ContextProbe create(Context context) {
        return new ContextProbe(context);
    }

    @Override
    public final Object execute() {
        // Each call reads fresh; nothing is cached between invocations.
        return DeviceInfoCollector.collectSettingsInfo(context);
    }
}
