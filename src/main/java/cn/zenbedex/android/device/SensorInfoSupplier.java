package cn.zenbedex.android.device;

import android.content.Context;
import android.view.WindowManager;
import android.hardware.SensorManager;

import cn.zenbedex.android.device.Task;

final class SensorInfoSupplier implements Task {
    private final Context context;

    private SensorInfoSupplier(final Context context) {
        this.context = context;
    }

    /**
     * Create sensor info supplier.
     *
     * @param context the context
     * @return the sensor info supplier
     */
    static SensorInfoSupplier create(final Context context) {
        // Each call yields a separate supplier bound to its own context.
        return new SensorInfoSupplier(context);
    }

    @Override
    public final Object execute() {
        // Sensor info is collected on every execute, using the context supplied at creation.
        return DeviceInfoCollector.collectSensorInfo((SensorManager) context.getSystemService(Context.SENSOR_SERVICE), (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }
}
