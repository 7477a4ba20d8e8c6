/*
 * Singleton Task with no state of its own; execute hands back whatever
 * DeviceInfoCollector.collectSystemInfo gathers.
 */
package cn.zenbedex.android.core.device;

import cn.zenbedex.android.device.Task;

final class DeviceInfoTask implements Task {

    private static DeviceInfoTask INSTANCE = new DeviceInfoTask();

    @Override
    public final Object execute() {
        return cn.zenbedex.android.device.DeviceInfoCollector.collectSystemInfo();
    }

    static DeviceInfoTask getInstance() {
        return DeviceInfoTask.INSTANCE;
    }

}
