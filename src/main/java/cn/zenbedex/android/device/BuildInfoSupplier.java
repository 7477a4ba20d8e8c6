package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * The type Build info supplier.
 * <p>Internal use only.</p>
 */
final class BuildInfoSupplier implements Task {

    /**
     * One shared instance is enough, because build info needs no context or arguments.
     */
    private static BuildInfoSupplier INSTANCE = new BuildInfoSupplier();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    static BuildInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() {
        // Delegates on every run. The helper decides whether results are cached.
        return DeviceInfoCollector.collectBuildInfo();
    }
}
