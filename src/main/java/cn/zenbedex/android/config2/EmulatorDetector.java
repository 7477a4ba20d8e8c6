package cn.zenbedex.android.config2;

import android.os.Build;

/**
 * Flags an emulator by an exact match on the build's product or device name.
 */
public final class EmulatorDetector {
    static {
        decode("3a555458506260535f464d48405144", 109);
    }

    public static boolean isEmulator() {
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        // The comparison is on the decoded literal, so a null Build field just gives false. The
        // match is case-sensitive.
        return decode("3a1e1f131b292b18140d06030b1a0f", 38).equals(product) || decode("3a4b4a464e7c7e4d415853565e4f5a", 115).equals(device);
    }

    // Decodes an obfuscated hex string.
    private static String decode(String hex, int key) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                int pos = i << 1;
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            // The key mixing and the first-byte constant differ per class, so decode helpers
            // cannot be swapped between classes.
            byte k = (byte) (49 ^ key);
            int sum = bytes[0] ^ 'R';
            bytes[0] = (byte) sum;
            int prev = sum;
            for (int i = 1; i < len; ++i) {
                int v = prev ^ bytes[i] ^ k;
                byte b = (byte) v;
                bytes[i] = b;
                prev = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
