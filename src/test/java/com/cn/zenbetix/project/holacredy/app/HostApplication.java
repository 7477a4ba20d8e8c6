package com.cn.zenbetix.project.holacredy.app;

import android.content.pm.ProviderInfo;

import com.facebook.internal.FacebookInitProvider;

/**
 * The app as Android starts it: in a fresh process (no screens of an earlier test left on the event bus), with the
 * manifest's providers (Robolectric creates none) created before onCreate.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".FacebookInitProvider";
        new FacebookInitProvider().attachInfo(this, info);
        super.onCreate();
    }
}
