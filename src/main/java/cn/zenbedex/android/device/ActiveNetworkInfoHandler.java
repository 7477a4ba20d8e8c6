package cn.zenbedex.android.device;

import android.net.ConnectivityManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Adapter that reads the active network only when invoke() is called, not at construction.
 */
@SuppressWarnings("unused")
final class ActiveNetworkInfoHandler implements InvokeHandler {

    private ConnectivityManager connectivityManager;

    @Override
    public final Object invoke() {
        // The result is looked up on each call, so it reflects connectivity at call time, not at
        // construction.
        return connectivityManager.getActiveNetworkInfo();
    }

    ActiveNetworkInfoHandler(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

}
