package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

final class ProcessInfoTask implements Task {
    /**
     * Created once when the class loads; getInstance always returns this same object.
     */
    private static ProcessInfoTask instance = new ProcessInfoTask();

    private ProcessInfoTask() {
    }

    static ProcessInfoTask getInstance() {
        return instance;
    }

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectRuntimeInfo();
    }
}
