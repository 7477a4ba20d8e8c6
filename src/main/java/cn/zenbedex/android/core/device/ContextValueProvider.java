package cn.zenbedex.android.core.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

final class ContextValueProvider implements Task {


    private Context             context;

    private ContextValueProvider(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to build a provider; the context
     * is stored unchecked.
     */
    public static ContextValueProvider create(Context context) {
        return new ContextValueProvider(context);
    }

    @Override
    public final Object execute() {
        // Reads afresh on every call; a null context is passed straight to the reader.
        return cn.zenbedex.android.device.DeviceInfoCollector.collectInfo(context);
    }
}
