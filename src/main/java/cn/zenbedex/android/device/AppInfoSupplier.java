package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * The type App info supplier.
 * <p>Internal use only.</p>
 */
final class AppInfoSupplier implements Task {
    private Context context;

    private AppInfoSupplier(final Context context) {
        this.context = context;
    }

    /**
     * Create app info supplier.
     *
     * @param context the context
     * @return the app info supplier
     */
    public static AppInfoSupplier create(final Context context) {
        // Public factory; each call returns a fresh supplier for the given context.
        return new AppInfoSupplier(context);
    }

    @Override
    public final Object execute() throws Throwable {
        // Any Throwable raised while reading app info is passed on to the caller of execute.
        return DeviceInfoCollector.collectAppInfo(context);
    }
}
