package com.cn.zenbetix.project.holacredy.app;

import android.content.pm.ProviderInfo;

import com.facebook.internal.FacebookInitProvider;

/** The app as Android starts it: the manifest's providers (Robolectric creates none) before onCreate. */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".FacebookInitProvider";
        new FacebookInitProvider().attachInfo(this, info);
        super.onCreate();
    }
}
