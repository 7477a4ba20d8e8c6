/*
 * Holds a Context and forwards it to DeviceInfoCollector.collectSessionInfo when execute() runs.
 * ProbeTask passes a fresh instance to setBattery on each probe.
 */
package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

final class SessionProvider implements Task {
    private Context context;

    private SessionProvider(Context context) {
        this.context = context;
    }

    public static SessionProvider create(Context context) {
        return new SessionProvider(context);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectSessionInfo(context);
    }

}
