package cn.zenbedex.android.device;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Handler that returns the current connection info from the wrapped WifiManager.
 */
final class WifiInfoHandler implements InvokeHandler {
    private WifiManager wifiManager;

    @Override
    public final Object invoke() {
        return wifiManager.getConnectionInfo();
    }

    WifiInfoHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }
}
