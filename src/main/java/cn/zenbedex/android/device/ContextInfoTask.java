package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Holds the context so the lookup runs when execute is called, not when the task is created.
 */
final class ContextInfoTask implements Task {

    private final Context context;

    private ContextInfoTask(Context context) {
        this.context = context;

    }

    static ContextInfoTask create(Context context) {
        return new ContextInfoTask(context);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectInfo(context);
    }
}
