package cn.zenbedex.android.binding;

import cn.zenbedex.android.binding.service.ClassNameInvoker;
import cn.zenbedex.android.binding.service.ProviderConfig;

/**
 * Hands each collected snapshot straight to the helper; it adds no filtering of its own.
 */
final class ClassLoaderInvoker implements ProviderConfig {
    private DeviceInfoCollector helper;

    ClassLoaderInvoker(DeviceInfoCollector helper) {
        this.helper = helper;
    }

    @Override
    public final void onInvoked(ClassNameInvoker invoke) {
        helper.addRecord(DeviceRecord.copyOf(invoke, System.currentTimeMillis()));
    }
}
