package cn.zenbedex.android.collect;

final class ResultDispatchTask implements Runnable {
    private DeviceCollector.CheckListener listener;
    private byte[] payload;
    private DeviceCollector collector;

    ResultDispatchTask(DeviceCollector manager, byte[] data, DeviceCollector.CheckListener callback) {
        this.collector = manager;
        this.payload = data;
        this.listener = callback;
    }

    @Override
    public final void run() {
        // The payload is stored before the listener is told, so onResult can read it. The listener
        // may be null.
        DeviceCollector.storePayload(collector, payload);

        if (listener != null) {
            listener.onResult();
        }
    }
}
