/*
 * Shared singleton whose execute() needs no context and calls
 * DeviceInfoCollector.collectSharedInfo() anew each time. ProbeTask reuses this one instance.
 */
package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

final class ProviderHolder implements Task {

    private static ProviderHolder INSTANCE = new ProviderHolder();

    static ProviderHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectSharedInfo();
    }

}
