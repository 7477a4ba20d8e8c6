package cn.zenbedex.android.core.hook;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Map;

/**
 * Reads telephony values through static methods of the wrapped class.
 */
public class TelephonyReader extends ReflectiveHelper {
    public TelephonyReader(Class clazz) {
        super(clazz);
        decode("200f175e470f1c1d0c001f1913", 88);
        decode("3048051f5e444c46545e050a4a4f535843480f19524140515d42444e0e892564b6454545454545f72576a4f72564042564042576162576162564b6f72576a445f72564042576ab4847",
                5);
    }

    public final String getDeviceId(Context context){
        // Returns null if the lookup or the call fails.
        return (String)  invoke(decode("3d7b", 100), context);
    }

    public final Map getCellInfo(Context context, TelephonyManager manager){
        // The middle argument is always null, so the target has to accept a null in that position.
        return (Map) invoke(decode("3d16", 8), context, null, manager);
    }

    // Turns a hex string into text: each byte is chained by XOR to the one before it.
    private static String decode(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x40);
            bytes[0] ^= 0x53;
            byte previous = bytes[0];
            // The decoded bytes depend on each other in a chain, so one bad hex pair corrupts
            // every byte after it.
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
        decode("300e435918020a001218434c0c09151e050e495f140706171b04020848cf6322f0030303030303b16330e2b16322426322426330506330506322f0b16330e203b16322426330ed0e01",
                67);
    }

}
