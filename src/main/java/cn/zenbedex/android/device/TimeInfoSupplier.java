package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * The type Time info supplier.
 * <p>Internal use only.</p>
 */
final class TimeInfoSupplier implements Task {

    /**
     * One shared instance is enough, because time info needs no per-call input.
     */
    private static TimeInfoSupplier INSTANCE = new TimeInfoSupplier();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    static TimeInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() {
        // The value is computed on each run, so it reflects the moment of execution.
        return DeviceInfoCollector.collectSystemInfo();
    }
}
