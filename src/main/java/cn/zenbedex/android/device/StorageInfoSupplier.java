package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

final class StorageInfoSupplier implements Task {

    /**
     * A single shared instance, because the storage query takes no context or arguments.
     */
    private static StorageInfoSupplier INSTANCE = new StorageInfoSupplier();

    static StorageInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() throws Throwable {
        // Any Throwable from the storage query propagates to the caller of execute.
        return DeviceInfoCollector.collectStorageInfo();
    }
}
