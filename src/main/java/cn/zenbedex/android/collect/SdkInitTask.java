package cn.zenbedex.android.collect;

import android.content.Context;

import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.android.collect.config2.ClassGetterInvoker;

final class SdkInitTask implements Runnable {

    private DeviceCollector collector;
    private Context context;
    private FMCallback callback;

    SdkInitTask(DeviceCollector manager, Context context, FMCallback callback) {
        this.collector = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The running flag is set first, before either path below.
        DeviceCollector.setRunning(collector, true);

        // A ready result is reused only when reuse is enabled globally. Otherwise collection runs
        // again and the new result is dispatched.
        if (DeviceCollector.reuseEnabled && collector.resultReady) {
            DeviceCollector.finishWithResult(collector, context, callback);
            return;
        }

        String result = ClassGetterInvoker.collect(context);
        DeviceCollector.dispatchResult(collector, result, callback);
    }
}
