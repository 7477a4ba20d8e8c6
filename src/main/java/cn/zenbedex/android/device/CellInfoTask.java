package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * Stateless task, so one shared instance serves every caller.
 */
final class CellInfoTask implements Task {

    private static CellInfoTask INSTANCE = new CellInfoTask();

    static CellInfoTask getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object execute() throws Throwable {
        // Takes no context, unlike the Wi-Fi and account tasks.
        return DeviceInfoCollector.collectTelephonyInfo(null, null);
    }

}
