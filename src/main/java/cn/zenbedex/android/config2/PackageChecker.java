package cn.zenbedex.android.config2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.zenbedex.android.binding.DeviceInfoCollector;

public final class PackageChecker {

    static {
        decode("5c0f01404c0e06080000004c401a1b41400a175d460f11171015", 37);
        decode("5205045d5401100d0b001311", 58);
    }

    /**
     * Same decoding as the other classes, using the masks 0x26 and 0x3f.
     */
    private static String decode(String encoded, int key) {
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i << 1;
                data[i] = (byte) (("0123456789abcdef".indexOf(chars[idx]) << 4) | "0123456789abcdef".indexOf(chars[idx + 1]));
            }
            byte k = (byte) (key ^ 0x26);
            data[0] ^= 0x3f;
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (prev ^ data[i] ^ k);
                prev = data[i];
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True if the named package is installed, or if str contains the decoded marker; either
     * condition alone is enough, and an empty str skips the second check.
     */
    public static boolean isSuspicious(PackageManager pm, String str) {
        boolean ret = DeviceInfoCollector.getPackageInfo(pm, decode("5c0907464a08000e0606064a461c1d47460c115b400917111613", 35)) != null
                || !TextUtils.isEmpty(str) && str.contains(decode("52282970792c3d20262d3e3c", 23))
                ;
        return ret;
    }

}
