package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

final class TimestampSupplier implements Task {

    private static TimestampSupplier INSTANCE = new TimestampSupplier();

    /**
     * Static and shared by every holder of the single instance. A later withTimestamp call
     * replaces the value all of them see.
     */
    private static long timestamp;

    static TimestampSupplier withTimestamp(long timestamp) {
        TimestampSupplier.timestamp = timestamp;
        return INSTANCE;
    }

    @Override
    public final Object execute() {
        // Uses whatever timestamp was set most recently.
        return DeviceInfoCollector.collectTime(timestamp);
    }
}
