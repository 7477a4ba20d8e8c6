/*
 * Fills the collector's shared deviceInfo with one provider per attribute, then makes a native
 * helper call, then attaches the sensor collector and the package probe. Locale is added only when
 * its feature flag is set. The kernel, root, emulator, hook and debug providers are added only
 * when the extended flag is set. The latch lets a waiting thread learn that the probe has ended.
 */
package cn.zenbedex.android.device;

import cn.zenbedex.android.Config.FeatureFlags;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

/**
 * 采集信息任务。
 */

final class ProbeTask implements Runnable {
    private String name;
    /**
     * May be null. In that case run() signals nothing.
     */
    private CountDownLatch latch;
    private TDOption option;
    private SensorCollector sensorCollector;

    private DeviceInfoCollector collector;

    ProbeTask(DeviceInfoCollector collector, String name, TDOption option, SensorCollector sensorCollector, CountDownLatch latch) {
        this.collector = collector;
        this.name = name;
        this.option = option;
        this.sensorCollector = sensorCollector;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // The countDown in finally runs even if probe() throws, so a thread awaiting the latch is
        // not left blocked. The exception still propagates.
        try {
            probe();
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    private void probe() {
        // Flags are read on each run, so a changed flag affects only later probes.
        if (FeatureFlags.localeEnabled) {
            collector.deviceInfo.setLocale(ModeInfoSupplier.create(collector.context, 121));
        }
        // Reads collector.state at this moment rather than the context.
        collector.deviceInfo.setTimeZone(TimestampSupplier.withTimestamp(collector.state));
        collector.deviceInfo.setDisplay(ContextDeviceSupplier.create(collector.context));
        collector.deviceInfo.setBuild(BuildInfoSupplier.getInstance());
        collector.deviceInfo.setBattery(SessionProvider.create(collector.context));
        collector.deviceInfo.setSharedInfo(ProviderHolder.getInstance());
        collector.deviceInfo.setInfo(InfoProvider.create(collector.context));
        collector.deviceInfo.setStorage(ContextStorageInfoSupplier.create(collector.context));
        collector.deviceInfo.setCpu(CpuInfoTask.getInstance());
        collector.deviceInfo.setConfigInfo(ContextProbe.create(collector.context));
        collector.deviceInfo.setMemory(SingletonProviderC.getInstance());
        // One flag gates all five of these setters together.
        if(FeatureFlags.extendedEnabled) {
            collector.deviceInfo.setKernel(NoArgTask.create());
            collector.deviceInfo.setRoot(SharedTask.getInstance());
            collector.deviceInfo.setEmulator(SingletonSupplier.getInstance());
            collector.deviceInfo.setHook(ConfigTask.create());
            collector.deviceInfo.setDebug(ProcessInfoTask.getInstance());
        }
        collector.deviceInfo.setSystemInfo(NewInstanceProvider.getInstance());

        // 本地层调用，参数为上下文、名称和掩码
        HelperJNI.E₤₤£₤₤₤₤₤(37, new Object[]{collector.context, name, option.getMask()});


        // Set after the native call above, which receives the context, name and option.getMask().
        // A null option throws NullPointerException there, before the sensor and app-list fields
        // are set.
        collector.deviceInfo.setSensorInfo(sensorCollector);

        collector.deviceInfo.setAppList(PackageProbe.create(collector.context));

    }
}
