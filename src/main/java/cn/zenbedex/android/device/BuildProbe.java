package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Stateless probe, so one shared instance serves every caller.
 */
final class BuildProbe implements Task {

    //BuildProbe实例
    private static BuildProbe INSTANCE = new BuildProbe();

    /**
     * Gets the shared instance.
     *
     * @return the instance
     */
    static BuildProbe getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() {
        // Build info needs no Context, hence no constructor argument.
        return DeviceInfoCollector.collectBuildInfo();
    }
}
