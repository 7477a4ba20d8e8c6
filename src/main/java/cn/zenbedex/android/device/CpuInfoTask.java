package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Has no fields, so one shared instance can serve every caller.
 */
final class CpuInfoTask implements Task {
    private static CpuInfoTask instance = new CpuInfoTask();

    static Task getInstance() {
        return instance;
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectRuntimeInfo();
    }
}
