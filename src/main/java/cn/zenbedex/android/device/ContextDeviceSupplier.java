package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * The type Context device supplier.
 * <p>Internal use only.</p>
 */
final class ContextDeviceSupplier implements Task {
    private Context context;

    private ContextDeviceSupplier(final Context context) {
        this.context = context;
    }

    /**
     * Create context device supplier.
     *
     * @param context the context
     * @return the context device supplier
     */
    public static ContextDeviceSupplier create(final Context context) {
        // Public factory; each call returns a distinct supplier holding its own context reference.
        return new ContextDeviceSupplier(context);
    }

    @Override
    public final Object execute() {
        // Device info is gathered from the captured context each time execute runs.
        return DeviceInfoCollector.collectDeviceInfo(context);
    }
}
