package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Stateless task for build info; it always shares one eagerly created instance.
 */
final class SingletonProviderB implements Task {

    private static SingletonProviderB instance = new SingletonProviderB();

    @Override
    public final Object execute() {
        // Declares no checked exceptions, unlike SingletonProviderA and SingletonProviderC.
        return DeviceInfoCollector.collectBuildInfo();
    }

    static SingletonProviderB getInstance() {
        return instance;
    }
}
