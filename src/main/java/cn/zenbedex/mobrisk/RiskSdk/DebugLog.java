/*
 * Logs under one fixed tag built by decode at class load; print always logs, while debug and warn
 * log only while the public enabled flag is true. decode turns a lowercase hex string into bytes,
 * undoes a chained XOR keyed by its int argument, and reads the result as UTF-8.
 */
package cn.zenbedex.mobrisk.RiskSdk;

import android.util.Log;

public class DebugLog {

    private static final String TAG = decode("59534f416d4c5d77476f", 105);

    public static boolean enabled = true;

    /**
     * Print a log message.
     */
    public static void print(final String message) {
        Log.d(TAG, message);
    }

    public static void debug(final String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void warn(final String message) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }

    /**
     * Decodes a hex string whose bytes are XOR-chained with the given key.
     */
    public static String decode(String hexData, int key) {
        String query = "";
        try {
            // Digits must be lowercase, and an odd trailing digit is ignored.
            int dataLen = hexData.length() / 2;
            byte[] data = new byte[dataLen];
            char[] hexCharArray = hexData.toCharArray();
            byte[] temp = new byte[2];
            for (int i = 0; i < dataLen; i++) {
                String highHex = Character.toString(hexCharArray[i * 2]);
                String lowHex = Character.toString(hexCharArray[i * 2 + 1]);
                String hex = "0123456789abcdef";
                int dec = (hex.indexOf(highHex) << 4) | hex.indexOf(lowHex);
                data[i] = (byte) dec;
            }

            // Each byte after the first is XORed with the previous byte's encoded value, saved in
            // temp before it changes, and with 0x2A^key; the first byte only with 0xd.
            byte onebyte = (byte) ((0x2A ^ key));
            data[0] ^= 0xd;
            temp[0] = data[0];
            for (int i = 1; i < dataLen; i++) {
                temp[1] = data[i];
                data[i] ^= temp[0];
                data[i] ^= onebyte;
                temp[0] = temp[1];
            }
            query = new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return query;
    }

}
