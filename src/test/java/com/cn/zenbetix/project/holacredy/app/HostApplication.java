package com.cn.zenbetix.project.holacredy.app;

import android.content.pm.ProviderInfo;
import android.graphics.BitmapFactory;

import com.facebook.internal.FacebookInitProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The app as Android starts it: in a fresh process (no screens of an earlier test left on the event bus, no tap
 * guard armed by an earlier test's click), with the manifest's providers (Robolectric creates none) created
 * before onCreate.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        startFresh(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        startFresh(util.ClickUtils.class, "lastClickTime", 0L);
        startFresh(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".FacebookInitProvider";
        new FacebookInitProvider().attachInfo(this, info);
        // Robolectric's native graphics set up their JNI class references on first use, and abort the process
        // ("Class not found: java/nio/FloatBuffer") when that is a worker thread, such as Glide's decoder: a first
        // decode on the main thread sets them up, as an Android process has them from its start.
        try {
            File empty = File.createTempFile("host", ".png");
            empty.deleteOnExit();
            try (FileInputStream nothing = new FileInputStream(empty)) {
                BitmapFactory.decodeFileDescriptor(nothing.getFD());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }

    /** A static as a new process has it. */
    private static void startFresh(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
