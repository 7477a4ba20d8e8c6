/*
 * Stand-in for the device SDK's native library (its .so is not in the repo). The SDK asks it for
 * values by code; this stand-in answers the two the persistent device id needs, in plain Java:
 * 2 turns a fresh UUID into an id, 3 gives the key of a stored id part. Every other code gets
 * null, "no native answer", which the SDK's Java code survives.
 */
package cn.zenbedex.android.shell.common;

import cn.zenbedex.android.bugly.util.Md5Util;

public final class HelperJNI {

    private HelperJNI() {
    }

    public static Object E₤₤£₤₤₤₤₤(int code, Object[] args) {
        switch (code) {
            case 2:
                return Md5Util.md5(String.valueOf(args[0]));
            case 3:
                return Md5Util.md5("part" + args[0]);
            default:
                return null;
        }
    }
}
