package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that passes its stored context to ConfigLoader.getContextInfo each time it runs.
 */
final class ContextTask implements Task {

    private ContextTask(Context context) {
        this.context = context;
    }

    private Context context;

    public static ContextTask create(Context context) {
        return new ContextTask(context);
    }

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectInfo(context);
    }
}
