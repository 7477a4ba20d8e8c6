package cn.zenbedex.android.device;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * wifi可用性
 */
final class WifiEnabledInvoker implements InvokeHandler {
    private WifiManager wifiManager;

    /**
     * Throws NullPointerException if the invoker was built with a null manager.
     */
    @Override
    public final Object invoke() {
        return wifiManager.isWifiEnabled();
    }

    WifiEnabledInvoker(WifiManager wifiManager) {


        this.wifiManager = wifiManager;
    }
}
