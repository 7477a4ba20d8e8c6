package cn.zenbedex.android.device;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Reports whether Wi-Fi is on, as a boxed Boolean.
 */
final class WifiEnabledProbe implements InvokeHandler {

    //无线管理器
    private WifiManager manager;

    @Override
    public final Object invoke() {
        // Throws NullPointerException if the manager passed in was null.
        return manager.isWifiEnabled();
    }

    /**
     * Instantiates a new Wifi enabled probe.
     *
     * @param manager the manager
     */
    WifiEnabledProbe(WifiManager manager) {
        this.manager = manager;
    }

}
