package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Each run reads the build properties again through the stored context, so nothing is cached here.
 */
final class BuildPropertiesTask implements Task {

    private final Context context;

    private BuildPropertiesTask(Context context) {
        this.context = context;
    }

    static BuildPropertiesTask create(Context context) {
        return new BuildPropertiesTask(context);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectBuildInfo();
    }
}
