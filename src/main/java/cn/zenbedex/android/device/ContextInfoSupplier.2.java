package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * The type Context info supplier.
 * <p>Internal use only.</p>
 */
final class ContextInfoSupplier implements Task {
    private final Context context;

    private ContextInfoSupplier(final Context context) {
        this.context = context;
    }

    /**
     * Create context info supplier.
     *
     * @param context the context
     * @return the context info supplier
     */
    static ContextInfoSupplier create(final Context context) {
        // Returns a new instance per call; suppliers for different contexts do not share state.
        return new ContextInfoSupplier(context);
    }

    @Override
    public final Object execute() {
        // The info is computed when the task runs, not when the supplier is created.
        return DeviceInfoHelper.getContextInfo(context);
    }
}
