package cn.zenbedex.android.device;

import android.hardware.SensorManager;
import android.view.WindowManager;

import cn.zenbedex.android.device.Task;

/**
 * Task that captures both system services at creation, so collection can run later without a
 * Context.
 */
final class SensorWindowProvider implements Task {
    private final SensorManager sensorManager;
    private final WindowManager windowManager;

    private SensorWindowProvider(SensorManager sensorManager, WindowManager windowManager) {
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
    }

    @Override
    public final Object execute() {
        // Both managers are passed as stored; null checks, if any, are left to collectSensorInfo.
        return DeviceInfoCollector.collectSensorInfo(this.sensorManager, this.windowManager);
    }

    /**
     * The argument order must match the constructor: sensor manager first, then window manager.
     */
    static SensorWindowProvider create(SensorManager sensorManager, WindowManager windowManager) {
        return new SensorWindowProvider(sensorManager, windowManager);
    }
}
