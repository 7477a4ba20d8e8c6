package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Unlike ContextInfoTask, errors from the checked lookup pass out of execute to the caller.
 */
final class ThrowingContextTask implements Task {
    private final Context context;

    private ThrowingContextTask(Context context) {
        this.context = context;
    }

    static ThrowingContextTask create(Context context) {
        return new ThrowingContextTask(context);
    }

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectInfo(context);
    }
}
