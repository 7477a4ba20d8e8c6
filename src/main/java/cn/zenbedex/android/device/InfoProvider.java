/*
 * Wraps a Context so that DeviceInfoCollector.collectInfo runs only when execute() is invoked.
 * ProbeTask creates one per probe and passes it to setInfo.
 */
package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

final class InfoProvider implements Task {
    private Context context;

    private InfoProvider(Context context) {
        this.context = context;
    }

    public static InfoProvider create(Context context) {
        return new InfoProvider(context);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectInfo(context);
    }
}
