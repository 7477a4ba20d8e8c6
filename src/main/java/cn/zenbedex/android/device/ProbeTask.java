package cn.zenbedex.android.device;

import cn.zenbedex.android.binding.SensorCollector;
import cn.zenbedex.android.config.flags.FeatureFlags;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

/**
 * 采集信息任务。
 */

final class ProbeTask implements Runnable {
    private String name;
    private CountDownLatch latch;
    private TDOption option;
    private SensorCollector sensorCollector;

    private DeviceInfoCollector collector;

    /**
     * The latch may be null. In that case run() signals no one when it finishes.
     */
    ProbeTask(DeviceInfoCollector collector, String name, TDOption option, SensorCollector sensorCollector, CountDownLatch latch) {
        this.collector = collector;
        this.name = name;
        this.option = option;
        this.sensorCollector = sensorCollector;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // Locale is collected only when the flag is set, so deviceInfo may carry no locale.
        if (FeatureFlags.localeEnabled) {
            collector.deviceInfo.setLocale(LocaleProvider.create(collector.context, 121));
        }
        collector.deviceInfo.setTimeZone(TimeZoneProvider.create(collector.context, collector.state));
        collector.deviceInfo.setDisplay(DisplayProvider.create(collector.context));
        // Build, shared info, CPU, memory and the extended checks use shared instances instead of
        // the context.
        collector.deviceInfo.setBuild(BuildProvider.getInstance());
        collector.deviceInfo.setBattery(BatteryProvider.create(collector.context));
        collector.deviceInfo.setSharedInfo(ProviderHolder.getInstance());
        collector.deviceInfo.setInfo(InfoProvider.create(collector.context));
        collector.deviceInfo.setStorage(StorageProvider.create(collector.context));
        collector.deviceInfo.setCpu(CpuProvider.getInstance());
        collector.deviceInfo.setConfigInfo(ConfigProvider.create(collector.context, collector.config));
        collector.deviceInfo.setMemory(MemoryProvider.getInstance());
        // Kernel, root, emulator, hook and debug entries are set only under this flag. Otherwise
        // they stay unset.
        if(FeatureFlags.extendedEnabled) {
            collector.deviceInfo.setKernel(KernelProvider.getInstance());
            collector.deviceInfo.setRoot(RootProvider.getInstance());
            collector.deviceInfo.setEmulator(EmulatorProvider.getInstance());
            collector.deviceInfo.setHook(HookProvider.getInstance());
            collector.deviceInfo.setDebug(DebugProvider.getInstance());
        }
        collector.deviceInfo.setSystemInfo(SystemInfoProvider.create(collector.context));

        // 本地层调用，参数为上下文、名称和掩码
        HelperJNI.E₤₤£₤₤₤₤₤(37, new Object[]{collector.context, name, option.getMask()});


        // Sensor and app-list data are set after the native call, keeping this order relative to
        // it.
        collector.deviceInfo.setSensorInfo(SensorProvider.create(sensorCollector));

        collector.deviceInfo.setAppList(AppListProvider.create(collector.context));

        // Count down only at the end, so a waiter sees every field set. An exception above skips
        // this, and an untimed await would then block.
        if (latch != null) {
            latch.countDown();
        }
    }
}
