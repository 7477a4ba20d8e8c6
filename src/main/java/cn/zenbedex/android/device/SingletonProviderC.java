package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Stateless task for runtime info; it shares one eagerly created instance.
 */
final class SingletonProviderC implements Task {
    private static SingletonProviderC instance = new SingletonProviderC();

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectRuntimeInfo();
    }

    static SingletonProviderC getInstance() {
        return instance;
    }
}
