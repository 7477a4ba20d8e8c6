package cn.zenbedex.android.device;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Reads the SSID only when invoked, not when the handler is built.
 */
final class WifiSsidHandler implements InvokeHandler {
    private WifiInfo wifiInfo;

    @Override
    public final Object invoke() {
        // Throws NullPointerException if the handler was built with a null WifiInfo.
        return this.wifiInfo.getSSID();
    }

    WifiSsidHandler(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }
}
