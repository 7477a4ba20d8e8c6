package cn.zenbedex.android.device;

import cn.zenbedex.android.collect.device.loader.ConfigLoader;

final class ProviderHolder implements ConfigLoader {

    /**
     * One eager instance. It holds no state, so sharing it is harmless.
     */
    private static ProviderHolder INSTANCE = new ProviderHolder();

    static ProviderHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Reads shared info again on every get() call.
     */
    @Override
    public final Object get() {
        return DeviceInfoCollector.collectSharedInfo();
    }

}
