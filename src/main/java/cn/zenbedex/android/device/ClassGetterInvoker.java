package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that collects class info for the Context captured at creation.
 */
final class ClassGetterInvoker implements Task {
    private Context context;

    private ClassGetterInvoker(Context context) {
        this.context = context;
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectClassInfo(this.context);
    }

    /**
     * Each call returns a new task; the context is passed through unchecked.
     */
    public static ClassGetterInvoker create(Context context) {
        return new ClassGetterInvoker(context);
    }
}
