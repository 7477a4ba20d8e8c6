package cn.zenbedex.android.bugly.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {


    /**
     * get md5 string
     *
     * @param string String to hash
     * @return String
     */
    public static String md5(String string) {
        String value = "";
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.reset();
            digest.update(string.getBytes("UTF-8"));
            byte[] messageDigest = digest.digest();


            // Signum 1 keeps the digest non-negative. toString(16) drops leading zeros, which pad
            // restores.
            BigInteger number = new BigInteger(1,messageDigest);;
            value =  number.toString(16);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return pad(value);

    }

    /**
     * Left-pads a hex string with zeros to 32 characters
     *
     * @param value hex string
     * @return String
     */
    private static String pad(String value) {
        // MD5 yields 128 bits, at most 32 hex digits, so this only ever adds zeros.
        while (value.length() != 32) {
            value = pad("0" + value);
        }
        return value;
    }

    public static String md5Short(String string) {
        String md5String = md5(string);
        // Characters 8 to 23 are the middle 16 hex digits, 64 of the 128 bits.
        return md5String.substring(8, 24);
    }
}
