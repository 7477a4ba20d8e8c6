package cn.zenbedex.android.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.Task;

/**
 * Takes the WifiManager from the caller, so this task never looks one up itself.
 */
final class WifiInfoTask implements Task {
    private final Context context;
    private final WifiManager wifiManager;

    private WifiInfoTask(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    static WifiInfoTask create(Context context, WifiManager wifiManager) {
        return new WifiInfoTask(context, wifiManager);
    }

    @Override
    public final Object execute() {
        // Passes both the context and the manager through unchanged.
        return DeviceInfoCollector.collectWifiInfo(context, wifiManager);
    }
}
