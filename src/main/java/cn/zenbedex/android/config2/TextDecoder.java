package cn.zenbedex.android.config2;

import android.text.TextUtils;

public final class TextDecoder {

    static {
        decode("75102a2c272a3b7858103726190c22", 20);
    }

    /**
     * False for null or empty text; otherwise a plain substring test against the decoded keyword.
     */
    public static boolean containsKeyword(String text) {
        return !TextUtils.isEmpty(text) && text.contains(decode("752a10161d100142622a0d1c233618", 46));
    }

    /**
     * Hex pairs become bytes; an odd trailing character is ignored. A non-hex character gives
     * indexOf -1, which corrupts that byte rather than failing.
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
            byte k = (byte) (key ^ 0x35);
            // Only the first byte gets this fixed mask; each later byte is chained to the already
            // decoded byte before it.
            data[0] ^= 0x21;
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                // Each output byte depends on the previous plain byte, so strings must be decoded
                // whole from the start.
                data[i] = (byte) (prev ^ data[i] ^ k);
                prev = data[i];
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
