package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * The type Context network supplier.
 */
final class ContextNetworkSupplier implements Task {
    private final Context context;

    private ContextNetworkSupplier(final Context context) {
        this.context = context;
    }

    /**
     * Create context network supplier.
     *
     * @param context the context
     * @return the context network supplier
     */
    static ContextNetworkSupplier create(final Context context) {
        // Each call builds a fresh supplier bound to the given context.
        return new ContextNetworkSupplier(context);
    }

    @Override
    public final Object execute() {
        // Reads the network info lazily, each time this task runs, through the context captured at
        // creation.
        return DeviceInfoCollector.collectNetworkInfo(context, null);
    }
}
