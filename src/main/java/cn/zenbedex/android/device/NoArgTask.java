package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Needs no state, so each instance gives the same general info lookup.
 */
final class NoArgTask implements Task {
    static NoArgTask create() {
        return new NoArgTask();
    }

    private NoArgTask() {
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectSystemInfo();
    }
}
