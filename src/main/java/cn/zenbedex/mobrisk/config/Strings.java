/*
 * Holds configuration string constants, each computed once by decode with its own key when the
 * class is initialised. Constants are read directly from the static fields, so every value is
 * fixed after class loading. TARGET_CLASS is built from two decoded parts, which ties it to the
 * declaration order of STRING_23.
 */
package cn.zenbedex.mobrisk.config;

public class Strings {

    /**
     * decode catches its own exceptions, so a bad entry becomes an empty string with a printed
     * stack trace instead of failing class initialisation.
     */
    public static final String SDK_TYPE = decode("7c552948375628", 27);
    public static final String THIRD_KEY = decode("1c634264", 38);
    public static final String US_CODE = decode("2039683d6b747e7424727a396c6723763a6b2a216a2a7b", 113);
    public static final String FRA_CODE = decode("201068146b5d7e5d224968027e5c314d2850381a781169", 88);
    public static final String THIRD_CODE = decode("201568116b587e5835597d126b4c245d3d402d0a6d017c", 93);
    public static final String SG_CODE = decode("200b680f6b467e46384b7100675e284f31522118611370", 67);
    public static final String CN_CODE = decode("200568016b487e483245710e67502841315c2116611d70", 77);
    public static final String IDNA_CODE = decode("206c6868227d2263237d38712f6d337134743e76367e36", 36);
    public static final String SUFFIX = decode("67222028363530387b613c", 56);
    public static final String SG_VALUE = decode("206268666b2f7e2f33382133343f3262687969706a617121312a20", 42);
    public static final String US_VALUE = decode("201268166b5f7e5f33482143344920007a1b7b1278036343234832", 90);
    public static final String IDNA_VALUE = decode("207368776b3e7e3e33292122343d202e20617a7a7b7378626322232932", 59);
    public static final String FRA_VALUE = decode("203268366b7f7e7f336821633473397936366c2d6d246e357575357e24", 122);
    public static final String CN_VALUE = decode("201568116b587e58334f214434136e086f016c107750375b26", 93);
    public static final String ENDPOINT_SG = decode("3b1466017b0b36512d502453354875087e192543231f6f1d7e19691260", 71);
    public static final String ENDPOINT_US = decode("3b78666d7b67363d2d3c243f352475647e75253c312f7f637d727965726c", 43);
    public static final String ENDPOINT_FRA = decode("3b6266777b7d36272d262425353e757e7e6f2533317b7d796c7d7b7672", 49);
    public static final String ENDPOINT_DEFAULT = decode("3b2b663e7b34366e2d6f246c357775377e26256a277b236c2865", 120);
    public static final String REGION_SG = decode("3e19641a7c1b7b0d2d5736563f552e4e6e0e651f", 90);
    public static final String REGION_US = decode("2e60756067637f6278742e2e352f3c2c2d376d776666", 32);
    public static final String REGION_FRA = decode("3b1567167f1778012e5b355a3c592d426d026613", 85);
    public static final String REGION_DEFAULT = decode("3b086b096c1f3a4521442847395c791c720d", 95);
    /**
     * Must stay declared above TARGET_CLASS. Static fields initialise in textual order, so moving it
     * below would append "null" instead.
     */
    private static final String STRING_23 = decode("381d79196b0f2e5d395e3a49681d7352274e2a0b630c791d7b08681d751b7455305e3c4824402f5a3a4f27492609", 85);

    /**
     * The full value is the first decoded part followed directly by STRING_23, with no separator.
     */
    public static final String TARGET_CLASS = decode("1c03551906540e4512421906510f435c015b01504f144e014c164a145f055e4d52", 107) + Strings.STRING_23;
    /**
     * These three short keys are decoded the same way as the longer values above them.
     */
    public static final String KEY_MESSAGE = decode("3c2f7d3a", 118);
    public static final String KEY_CLASS = decode("3b6566676e", 54);
    public static final String KEY_STACK = decode("3a4376516a50", 0);

    /**
     * Pairs of lowercase hex digits become bytes, for example "7c" gives 7 << 4 | 12 = 124.
     * Uppercase digits are not recognised because indexOf searches only the lowercase alphabet. An
     * odd trailing digit is dropped by the integer division.
     */
    public static String decode(String hexString, int key) {
        try {
            int lenArr = hexString.length()/2;
            char[] charArr = hexString.toCharArray();
            byte[] byteArr = new byte[lenArr];
            for (int i = 0; i < lenArr; i++) {
                int pos = i*2;
                byteArr[i] = (byte) (("0123456789abcdef".indexOf(charArr[pos]) << 4) | "0123456789abcdef".indexOf(charArr[pos + 1]));
            }

            // For key 27, keyByte is 0x1b ^ 0x54 = 0x4f = 79. The constants 0x54 and 0x48 differ
            // from those in both callback handlers, so their decode methods are not
            // interchangeable with this one.
            byte keyByte = (byte) (key^0x54);
            byteArr[0] ^= 0x48;
            byte lastByte = byteArr[0];
            for (int i = 1; i < lenArr; i++) {
                byte temp = byteArr[i];
                // lastByte takes the raw byte saved in temp, so each later byte is unmixed with
                // the previous input byte, not the previous output. Byte 1 alone uses byte 0 after
                // its XOR with 0x48.
                byteArr[i] ^= lastByte ^ keyByte;
                lastByte = temp;
            }
            return new String(byteArr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // An empty hex string reaches this branch through byteArr[0] and yields "".
            return "";
        }
    }
}
