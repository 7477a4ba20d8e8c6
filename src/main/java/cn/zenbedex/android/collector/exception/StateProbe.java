package cn.zenbedex.android.collector.exception;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state: 0 with no active network, else the network's type + 1.
 */
public final class StateProbe {

    private StateProbe() {
    }

    private static NetworkInfo active(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static int getState(Context context) {
        NetworkInfo info = active(context);
        return info == null ? 0 : info.getType() + 1;
    }

    public static boolean isActive(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }
}
