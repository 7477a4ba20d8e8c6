package cn.zenbedex.android.util;

import java.lang.reflect.Method;

/**
 * Reads a system property by name.
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    /** The property's value, or "" when it is unset or can't be read. */
    public static String fetch(String name) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, name, "");
        } catch (Throwable e) {
            return "";
        }
    }
}
