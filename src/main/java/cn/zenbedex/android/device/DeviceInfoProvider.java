/*
 * Defers DeviceInfoCollector.collectDeviceInfo until execute() runs, keeping the Context given to
 * create(). Each execute call collects again rather than returning an earlier result.
 */
package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

final class DeviceInfoProvider implements Task {
    private Context context;

    private DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public static DeviceInfoProvider create(Context context) {
        return new DeviceInfoProvider(context);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectDeviceInfo(context);
    }
}
