package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Stateless shared probe whose invoke may throw.
 */
final class SerialProbe implements Task {

    //SerialProbe实例
    private static SerialProbe INSTANCE = new SerialProbe();

    /**
     * Gets the shared instance.
     *
     * @return the instance
     */
    static SerialProbe getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() throws Throwable {
        // Declared to throw Throwable because reading the serial can fail; callers must handle it.
        return DeviceInfoCollector.collectBasicInfo();
    }
}
