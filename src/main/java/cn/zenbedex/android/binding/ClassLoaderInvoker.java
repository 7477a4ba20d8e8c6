package cn.zenbedex.android.binding;

import cn.zenbedex.android.binding.service.DeviceSnapshot;
import cn.zenbedex.android.binding.service.ProviderConfig;

/**
 * Hands each collected snapshot straight to the helper; it adds no filtering of its own.
 */
final class ClassLoaderInvoker implements ProviderConfig {
    private ReflectiveHelper helper;

    ClassLoaderInvoker(ReflectiveHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void collect(DeviceSnapshot invoke) {
        helper.addRecord(invoke);
    }
}
