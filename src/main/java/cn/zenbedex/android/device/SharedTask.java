package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Stateless task shared through a single instance that is created when the class loads.
 */
final class SharedTask implements Task {
    private static SharedTask INSTANCE = new SharedTask();

    static SharedTask getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectSharedInfo();
    }

}
