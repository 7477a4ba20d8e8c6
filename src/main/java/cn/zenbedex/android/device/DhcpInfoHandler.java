package cn.zenbedex.android.device;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Adapter that defers reading DHCP details to the moment invoke() is called.
 */
@SuppressWarnings("unused")
final class DhcpInfoHandler implements InvokeHandler {

    private WifiManager wifiManager;

    @Override
    public final Object invoke() {
        // Throws NullPointerException if the constructor was given a null manager.
        return wifiManager.getDhcpInfo();
    }

    DhcpInfoHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

}
