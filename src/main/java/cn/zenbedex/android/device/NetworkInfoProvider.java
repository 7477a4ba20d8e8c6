/*
 * Defers network collection by holding a Context and a ConnectivityManager and passing both to
 * DeviceInfoCollector.collectNetworkInfo each time execute() runs, so every call collects afresh.
 */
package cn.zenbedex.android.device;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.zenbedex.android.device.Task;

final class NetworkInfoProvider implements Task {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    private NetworkInfoProvider(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Package-private, unlike the public create methods of the sibling providers. Both arguments
     * are stored as given, with no null checks.
     */
    static NetworkInfoProvider create(Context context, ConnectivityManager connectivityManager) {
        return new NetworkInfoProvider(
                context,
                connectivityManager
        );
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectNetworkInfo(context, connectivityManager);
    }

}
