package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Task that runs ConfigLoader.loadConfig each time it executes.
 */
final class ConfigTask implements Task {

    private ConfigTask() {

    }

    /**
     * Factory for a new instance. The constructor is private, so this is the only way to get one.
     */
    static ConfigTask create() {
        return new ConfigTask();
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectSharedInfo();
    }

}
