package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Task that defers system info collection until execute runs.
 */
final class NewInstanceProvider implements Task {

    private NewInstanceProvider() {
    }

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectSystemInfo();
    }

    /**
     * Each call returns a fresh object, unlike the singleton providers; the object holds no state.
     */
    public static NewInstanceProvider getInstance() {
        return new NewInstanceProvider();
    }
}
