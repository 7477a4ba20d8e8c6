package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Task that defers basic device info collection; one shared instance is kept, since it holds no
 * state.
 */
final class SingletonProviderA implements Task {

    private static SingletonProviderA instance = new SingletonProviderA();

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectBasicInfo();
    }

    /**
     * Always returns the same eagerly created instance.
     */
    static SingletonProviderA getInstance() {
        return instance;
    }
}
