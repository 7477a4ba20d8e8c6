package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * The context is kept so the serial number is read on each execute call.
 */
final class SerialNumberTask implements Task {
    private Context context;

    private SerialNumberTask(Context context) {

        this.context = context;
    }

    public static SerialNumberTask create(Context context) {
        return new SerialNumberTask(context);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectBasicInfo();
    }

}
