package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.collect.device.loader.ConfigLoader;

final class SessionProvider implements ConfigLoader {
    private Context context;

    private SessionProvider(Context context) {
        this.context = context;
    }

    public static SessionProvider create(Context context) {
        return new SessionProvider(context);
    }

    /**
     * Each get() call collects session info again for the stored context.
     */
    @Override
    public final Object get() {
        return DeviceInfoCollector.collectSessionInfo(context);
    }

}
