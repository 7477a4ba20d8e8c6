/*
 * Wraps a ConnectivityManager, fixed at construction, so that each InvokeHandler call returns its
 * current active network info.
 */
package cn.zenbedex.android.core.device;

import android.net.ConnectivityManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ActiveNetworkInfoHandler implements InvokeHandler {
    private ConnectivityManager connectivityManager;

    @Override
    public final Object invoke() {
        // The info is read anew on every call, never cached.
        return connectivityManager.getActiveNetworkInfo();
    }

    ActiveNetworkInfoHandler(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
