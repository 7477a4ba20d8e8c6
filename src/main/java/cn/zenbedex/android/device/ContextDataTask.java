package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that passes its stored context to ConfigLoader.getContextData. A null context is stored as
 * is.
 */
final class ContextDataTask implements Task {
    private Context context;

    private ContextDataTask(Context context) {
        this.context = context;
    }

    public static ContextDataTask create(Context context) {
        return new ContextDataTask(context);
    }

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectInfo(context);
    }
}
