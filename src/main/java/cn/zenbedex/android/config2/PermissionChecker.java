package cn.zenbedex.android.config2;

import android.content.Context;
import android.os.Build;

/**
 * Permission and SDK level helpers. A permission counts as granted when checkPermission returns 0
 * (PERMISSION_GRANTED) for this process's pid and uid.
 */
public final class PermissionChecker {

    // 解码结果未被使用
    static {
        decode("7522273b302b206773383a3229372d372b2c6d422f2d2b3b2d213121233e2c3b373e2e212f38302b2c", 20);
        decode("7520253932292265713a38302b352f35292e6f402d2f29392f233e243e2c3732363b23283a3a3e", 22);
        decode("7517120e051e1552460d0f071c0218021e19587f1f02090f041309", 33);
        decode("77323c7d7131342823383374602b29213a243e24383f7e573c2f35283923392b333e373f25202f3e3d", 7);
        decode("7576736f647f7433276c6e667d6379637f7839107b6872726c6b6161", 64);
        decode("7553564a415a511602494b4358465c465a5d1c3052454c4d475c4740", 101);
        decode("7515100c071c1750440f0d051e001a001c1b5a75181a1c0c1a1603151d1100091916180f071c1b", 35);
        decode("7545405c574c4700145f5d554e504a504c4b0a25484a4c5c4a46425445455c464d5f5f5b", 115);
    }

    public static boolean hasPermission(Context context) {
        // Checks one fixed encoded permission name.
        return hasPermission(context, decode("7525203c372c2760743f3d352e302a302c2b6a563d2e2f3125322d2b2130262d3f3f3b", 19));
    }

    public static boolean hasPermission(Context context, String name) {
        return context.checkPermission(name, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }
    /**
     * Stops at the first permission not granted. An empty argument list returns true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkPermission(perm, android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static boolean isSdkBelow(int apiLevel) {
        return Build.VERSION.SDK_INT < apiLevel;
    }

    /**
     * Same hex-then-chained-XOR scheme as the other decode helpers, but the key is XORed with 57
     * and the first byte with 20. Strings encoded for one class do not decode with another class's
     * helper.
     */
    private static String decode(String s, int i) {
        try {
            final byte[] hex2Byte = new byte[s.length() / 2];
            char[] hexCharArray = s.toCharArray();
            for (int j = 0; j < hex2Byte.length; j++) {
                final int a = ("0123456789abcdef".indexOf(hexCharArray[j << 1])) << 4;
                final int b = ("0123456789abcdef".indexOf(hexCharArray[(j << 1) + 1]));
                hex2Byte[j] = (byte) (a | b);
            }
            i ^= 57;
            hex2Byte[0] ^= 20;
            byte hex2Byte0 = hex2Byte[0];
            for (int k = 1; k < hex2Byte.length; k++) {
                hex2Byte[k] = (byte) (hex2Byte0 ^ hex2Byte[k] ^ i);
                hex2Byte0 = hex2Byte[k];
            }
            return new String(hex2Byte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
