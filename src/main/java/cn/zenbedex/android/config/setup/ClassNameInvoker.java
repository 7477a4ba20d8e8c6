/*
 * Holds a token and a timestamp set once in the constructor and exposes both through getters.
 * toString formats them as the timestamp, a separator produced by decode, and then the token.
 */
package cn.zenbedex.android.config.setup;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

public final class ClassNameInvoker {

    public ClassNameInvoker(String token, long timestamp) {
        this.token = token;
        this.timestamp = timestamp;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    private static String decode(String hex, int key) {
        try {
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[len];
            int pos = 0;
            int i = 0;
            while (i < len) {
                int high = "0123456789abcdef".indexOf(hexChars[pos]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[pos + 1]);
                bytes[i] = (byte) (high | low);
                pos += 2;
                i++;
            }
            // This uses the same chaining as ClassGetterInvoker.decode but with fixed constants:
            // the first byte is XORed with 0x26, and each later byte with the previous decoded
            // byte and 43.
            bytes[0] = (byte) (bytes[0] ^ 0x26);
            byte prevByte = bytes[0];
            for (int j = 1; j < len; j++) {
                byte curr = bytes[j];
                bytes[j] = (byte) (prevByte ^ curr ^ 43);
                prevByte = bytes[j];
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String token;
    private long timestamp;

    public final String getToken() {
        return this.token;
    }

    @Override
    @NonNull
    public final String toString() {
        // The timestamp is written in decimal first, e.g. timestamp 1700 and token abc give 1700,
        // then the separator, then abc.
        return this.timestamp + decode("022b", 46) + this.token;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

}
