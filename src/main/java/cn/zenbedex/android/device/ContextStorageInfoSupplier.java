package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * The type Context storage info supplier.
 * <p>Internal use only.</p>
 */
final class ContextStorageInfoSupplier implements Task {
    private Context context;

    private ContextStorageInfoSupplier(final Context context) {
        this.context = context;
    }

    /**
     * Create context storage info supplier.
     *
     * @param context the context
     * @return the context storage info supplier
     */
    public static ContextStorageInfoSupplier create(final Context context) {
        // Returns a new supplier per call, each holding its own context.
        return new ContextStorageInfoSupplier(context);
    }

    @Override
    public final Object execute() {
        // Storage info is read through the captured context at execution time, so repeated runs
        // can differ.
        return DeviceInfoCollector.collectStorageInfo();
    }
}
