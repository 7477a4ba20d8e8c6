package cn.zenbedex.android.core.hook;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.Config.FeatureFlags.ConfigLoader;

/**
 * Wraps one reflective call that reads a value from a WifiInfo.
 */
public class WifiConnectionReader extends ReflectiveHelper {
    public WifiConnectionReader(Class clazz) {
        super(clazz);
        decode("62170f465a1e0f0f00070809", 87);
        decode("7209445e1f050d07151f444b0b0e121902094e5d1a0b0b04030c0d45c86425f7040404040404b66437e5b66425456425456437576437576425f7b66437e504b66425456437ea0c15",
                83);
    }

    /**
     * The lookup key is passed along unchanged, together with the flag from ConfigLoader. A failed
     * call returns null.
     */
    public final String getConnectionValue(WifiInfo info, String value){
        return (String)  invoke(decode("7f5c", 85), info, value, ConfigLoader.enabled);
    }

    // Turns a hex string into text: each byte is chained by XOR to the one before it.
    private static String decode(String hex, int key) {
        try {
            // An odd trailing hex digit is dropped. Empty input throws on bytes[0] and the method
            // returns "".
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // All bytes after the first are XORed with the mask and with the previous decoded
            // byte.
            byte mask = (byte) (key ^ 0x57);
            bytes[0] ^= 0x11;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    static {
        decode("7219544e0f151d17050f545b1b1e020912195e4d0a1b1b14131c1d55d87435e7141414141414a67427f5a67435557435557427477427477435e7a67427f514a67435557427fa1c05",
                67);
    }
}
