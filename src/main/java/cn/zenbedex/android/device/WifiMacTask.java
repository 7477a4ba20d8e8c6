package cn.zenbedex.android.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.Task;

/**
 * Same inputs as WifiInfoTask, but it returns only the MAC lookup.
 */
final class WifiMacTask implements Task {
    private final WifiManager wifiManager;
    private final Context context;

    private WifiMacTask(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    public static WifiMacTask create(Context context, WifiManager wifiManager) {
        return new WifiMacTask(context, wifiManager);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectWifiInfo(context, wifiManager);
    }
}
