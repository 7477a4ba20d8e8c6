package cn.zenbedex.android.shell.common;

import android.content.Context;

import cn.zenbedex.android.bugly.util.Md5Util;

/**
 * Fallback names from the device id, and the signature of a token.
 */
public final class ShellConfigHelper {

    private ShellConfigHelper() {
    }

    public static String resolvePartnerCode(String deviceId) {
        return deviceId == null ? "" : Md5Util.md5Short(deviceId);
    }

    public static String resolveAppName(String deviceId) {
        return resolvePartnerCode(deviceId);
    }

    /** The app's package signed with the time. */
    public static String sign(Context context, long time) {
        return Md5Util.md5(context.getPackageName() + time);
    }
}
