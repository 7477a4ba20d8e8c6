package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Stateless probe shared through a single eager instance.
 */
final class DeviceProbe implements Task {

    //DeviceProbe实例
    private static DeviceProbe INSTANCE = new DeviceProbe();

    /**
     * Gets the shared instance.
     *
     * @return the instance
     */
    static DeviceProbe getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() {
        // Device info needs no Context, so no fields are kept.
        return DeviceInfoCollector.collectBasicInfo();
    }
}
