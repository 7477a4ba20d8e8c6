package cn.zenbedex.android.bugly.util;

/**
 * A class to encode a byte[] using base64.
 */
public class Base64Encoder {


    private static byte[] decodeTable = new byte[256];
    private static byte[] encodeTable = new byte[64];

    // Standard base64 alphabet with 'p'/'q' and 'I'/'J' swapped.
    static {
        for (int i = 0; i < 0xFF; i++) {
            decodeTable[i] = -1;
        }
        for (int i = (int) 'z'; i >= (int) 'a'; i--) {
            decodeTable[i] = (byte) (i - ((int) 'a'));
        }
        decodeTable[(int) 'p'] = (byte) 0x10;
        decodeTable[(int) 'q'] = 0xF;
        for (int i = (int) 'Z'; i >= (int) 'A'; i--) {
            decodeTable[i] = (byte) (i - ((int) 'A') + 26);
        }
        decodeTable[(int) 'I'] = 0x23;
        decodeTable[(int) 'J'] = 0x22;
        for (int i = (int) '9'; i >= (int) '0'; i--) {
            decodeTable[i] = (byte) (i - ((int) '0') + 52);
        }
        decodeTable[(int) '+'] = 62;
        decodeTable[(int) '/'] = 63;


        // encodeTable must stay the inverse of decodeTable, and the swaps below mirror those made
        // in decodeTable.
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) ('a' + i);
        }
        encodeTable[15] = (byte) 'q';
        encodeTable[16] = (byte) 'p';

        int i = 0;
        for (int b = 26; b <= 51; b++) {
            encodeTable[b] = (byte) ('A' + i);
            i++;
        }


        encodeTable[34] = (byte) 'J';
        encodeTable[35] = (byte) 'I';

        i = 0;
        for (int b = 52; b <= 61; b++) {
            encodeTable[b] = (byte) ('0' + i);
            i++;
        }

        encodeTable[62] = (byte) '+';
        encodeTable[63] = (byte) '/';
    }

    /**
     * Encodes a byte array into BASE64.
     * No blanks or line breaks are inserted.
     *
     * @param in an array containing the data bytes to be encoded.
     * @return A byte array containing the Base64 encoded data.
     */
    public static byte[] encode(final byte[] in) {
        // No line separators are inserted.
        return encode(in, false);
    }

    /**
     * Encodes a byte array into BASE64 in a chunked
     * fashion, inserting line end marks if necessary.
     *
     * @param in an array containing the data bytes to be encoded.
     * @param lineSep if true then insert line ends in appropriate places.
     * @return A byte array containing the Base64 encoded data.
     */
    public static byte[] encode(final byte[] in, final boolean lineSep) {

        int bitsInBuff = in.length * 8;
        int additionalBits = (bitsInBuff % 24);
        int remainder = bitsInBuff / 24;

        // Every started 3-byte group becomes 4 characters. For example, 4 input bytes are 32 bits:
        // one full group plus 8 bits, so 8 output bytes.
        int encBytes = (additionalBits != 0)
                ? 4 * (remainder + 1)
                : 4 * remainder;

        // One separator is reserved per started 76-character line. 100 encoded bytes give 2 lines,
        // and with a 1-byte "\n" the array is 102 bytes.
        final int numLines = (lineSep && lineSeparator().length != 0)
                ? (int) Math.ceil(encBytes / 76.0F)
                : 0;

        final int lineSepLen = (lineSep)
                ? lineSeparator().length * numLines
                : 0;

        byte[] out = new byte[encBytes + lineSepLen];

        //loop encoding each 24 bits
        int count = 0;
        int outCount = 0;
        int numSep = 0;
        int numPerCount = 76;

        while (count < remainder) {

            int b0Index = count * 3;
            byte b0 = in[b0Index];
            byte b1 = in[b0Index + 1];
            byte b2 = in[b0Index + 2];

            // Bytes are signed, so >> copies the sign bit, and the narrower mask for negative
            // bytes clears it. For 0xFF, -1 >> 2 is -1, masked to 63.
            byte r0 = Base64Encoder.encodeTable[(b0 >> 2) & ((b0 & 0x80) != 0 ? 0x3F : 0xFF)];
            byte r1 = Base64Encoder.encodeTable[(((b0) & 0x03) << 4) | ((b1 >> 4) & ((b1 & 0x80) != 0 ? 0x0F : 0xFF))];
            byte r2 = Base64Encoder.encodeTable[(((b1 & 0x0F) << 2) | ((b2 >> 6) & ((b2 & 0x80) != 0 ? 0x03 : 0xFF)))];
            byte r3 = Base64Encoder.encodeTable[(b2 & 0x3F)];

            out[outCount++] = r0;
            out[outCount++] = r1;
            out[outCount++] = r2;
            out[outCount++] = r3;
            // 76 is a multiple of 4, so outCount lands on each threshold exactly. The next
            // threshold counts the separators already written: after one 1-byte separator it is
            // 152 + 1 = 153.
            if (lineSep && outCount == numPerCount) {
                System.arraycopy(lineSeparator(), 0, out, outCount, lineSeparator().length);
                numSep++;
                numPerCount = (76 * (numSep + 1)) + (numSep * lineSeparator().length);
                outCount += lineSeparator().length;
            }
            count++;
        }

        // Handles the 1 or 2 bytes left after the whole groups. The '=' padding keeps the length a
        // multiple of 4.
        int b0Index = count * 3;

        if (additionalBits == 8) {
            //encode 8 bits into 2 bytes plus padding
            byte b0 = in[b0Index];
            byte r0 = Base64Encoder.encodeTable[(b0 >> 2) & ((b0 & 0x80) != 0 ? 0x3F : 0xFF)];
            byte r1 = Base64Encoder.encodeTable[((b0) & 0x03) << 4];

            out[outCount++] = r0;
            out[outCount++] = r1;
            out[outCount++] = (byte) '=';
            out[outCount++] = (byte) '=';
        } else if (additionalBits == 16) {
            //encode 16 bits into 3 bytes plus padding
            byte b0 = in[b0Index++];
            byte b1 = in[b0Index];

            int i1 = (b0 >> 2) & ((b0 & 0x80) != 0 ? 0x3F : 0xFF);
            byte r0 =  Base64Encoder.encodeTable[i1];

            int i2 = (b1 >> 4) & ((b1 & 0x80) != 0 ? 0x0F : 0xFF);
            byte r1 =  Base64Encoder.encodeTable[(b0 & 0x03) << 4 | i2];

            byte r2 = Base64Encoder.encodeTable[(b1 & 0x0F) << 2];

            out[outCount++] = r0;
            out[outCount++] = r1;
            out[outCount++] = r2;
            out[outCount++] = (byte) '=';
        }


        // Terminates the last line when the loop did not, using the bytes reserved at the end of
        // out.
        if (lineSep && numSep < numLines) {
            System.arraycopy(lineSeparator(), 0, out, out.length - lineSeparator().length, lineSeparator().length);
        }

        return out;
    }

    private static byte[] lineSeparator() {
        byte[] bytes = null;
        try {
            bytes = "\n".getBytes("utf-8");
        } catch (Throwable e) {

        }
        return bytes;
    }
}
