package cn.zenbedex.android.core.hook;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.Config.FeatureFlags.ConfigLoader;

/**
 * Each public getter calls a method of the wrapped class, picked by a decoded name, and returns
 * null if that call fails.
 */
public class WifiLocationReader extends ReflectiveHelper {
    public WifiLocationReader(Class clazz) {
        super(clazz);
        // The decoded results here are discarded. Only the decoding work runs.
        decode("4651490007454a44535b4047", 63);
        decode("56571a00415b53594b411a1555504c475c5710185956584f475c5b1a963a7ba95a5a5a5a5a5ae83a69bbe83a7b1b3a7b1b3a69093a69093a7ba9e83a69bb5ae83a7b1b3a69b44251",
                35);
    }

    /**
     * The last argument is always the boxed value 53, passed after the flag from ConfigLoader.
     */
    public final String getLocation(Context context, LocationManager manager){
        // A null result means the lookup or the call failed, or the method returned null.
        return (String) invoke(decode("5b4d", 106), context, manager, ConfigLoader.enabled,
                Integer.valueOf(53));
    }

    public final String getWifiInfo(WifiManager manager){
        return (String) invoke(decode("5b2c", 15), manager);
    }
    public final String getIpAddress(WifiInfo info){
        return (String) invoke(decode("5b14", 48), info);
    }
    public final String getSsid(WifiInfo info){
        return (String) invoke(decode("5b2d", 8), info);
    }

    // Turns a hex string into text: each byte is chained by XOR to the one before it.
    private static String decode(String hex, int key) {
        try {
            // With an odd length, the last hex digit is ignored. An empty string leaves no bytes,
            // so bytes[0] throws, the catch prints the trace and the method returns "".
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x79);
            bytes[0] ^= 0x35;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                // Each output byte depends on the decoded byte before it, so the bytes must be
                // decoded in order.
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
        decode("564b061c5d474f45575d0609494c505b404b0c04454a44535b4047068a2667b5464646464646f42675a7f42667072667072675152675152667b5f42675a746f42667072675a85e4d",
                63);
    }
}
