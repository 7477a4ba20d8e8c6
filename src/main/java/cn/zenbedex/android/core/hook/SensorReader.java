package cn.zenbedex.android.core.hook;

import android.hardware.SensorManager;

import java.util.List;

/**
 * Reads sensor data through the wrapped class. Most getters never return null.
 */
public class SensorReader extends ReflectiveHelper {

    public SensorReader(Class clazz){
        super(clazz);
        decode("6451490018504d5b5a5b", 114);
        decode("74276a70312b23293b316a6525203c372c2760773c2137363776e64a0bd92a2a2a2a2a2a984a19cb984a0b6b4a0b6b4a19794a19794a0bd9984a19cb2a984a0b6b4a19c42637",
                30);
    }

    /**
     * A failed call returns null, not an empty list.
     */
    public final List getSensorList(SensorManager manager){
        return (List) invoke(decode("792f", 66), manager);
    }

    public final void release(SensorManager manager){
        // The call's return value is ignored, and failures are silent.
        invoke(decode("790e", 100), manager);
    }

    public final void open(SensorManager manager){
        invoke(decode("7952", 57), manager);
    }

    public final String getName(){
        // If the call fails or returns null, a fixed decoded default is returned.
        String val = (String) invoke(decode("796e", 2));
        if (val == null) {
            val = decode("4c03", 49);
        }
        return val;
    }

    public final String getVendor(){
        // Same null fallback as getName, but with its own default.
        String val = (String) invoke(decode("7911", 120));
        if (val == null) {
            val = decode("4c17", 37);
        }
        return val;
    }

    public final String getType(){
        // Any failure here gives the decoded default, not null.
        String val = (String) invoke(decode("7977", 25));
        if (val == null) {
            val = decode("4c6c", 94);
        }
        return val;
    }

    public final String getResolution(){
        // Cast to String. If the target returns another type, the cast throws outside the try and
        // the exception reaches the caller.
        String val =  (String) invoke(decode("795c", 51));
        if (val == null) {
            val = decode("4c6d", 95);
        }
        return val;
    }

    public final String getPower() {
        // Same fallback pattern, with a separate default string.
        String val =  (String) invoke(decode("7934", 92));
        if (val == null) {
            val = decode("4c05", 55);
        }
        return val;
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
            // The mask is derived from the key, so the same hex with a different key decodes to
            // different text.
            byte mask = (byte) (key ^ 0x34);
            bytes[0] ^= 0x17;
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
        decode("74713c26677d757f6d673c3373766a617a7136216a7761606120b01c5d8f7c7c7c7c7c7cce1c4f9dce1c5d3d1c5d3d1c4f2f1c4f2f1c5d8fce1c4f9d7cce1c5d3d1c4f927061",
                72);
    }
}
