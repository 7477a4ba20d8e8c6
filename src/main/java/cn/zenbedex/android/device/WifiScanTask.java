package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that runs a Wi-Fi scan using the context captured when it was created.
 */
final class WifiScanTask implements Task {

    private final Context context;

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectWifiInfo(this.context, null);
    }

    private WifiScanTask(Context context) {
        this.context = context;
    }

    /**
     * The only way to build this task, since the constructor is private.
     */
    static WifiScanTask create(Context context) {
        return new WifiScanTask(context);
    }

}
