package cn.zenbedex.android.device;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Reports whether Wi-Fi is enabled, through the manager given at construction.
 */
final class WifiEnabledInvoker implements InvokeHandler {
    private WifiManager wifiManager;

    WifiEnabledInvoker(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public final Object invoke() {
        // The state is read on every invoke, so each call reflects the current Wi-Fi setting.
        return wifiManager.isWifiEnabled();
    }
}
