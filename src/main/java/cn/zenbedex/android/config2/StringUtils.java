package cn.zenbedex.android.config2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Static string helpers for splitting, emptiness checks, IPv4 formatting and reversal.
 */
public final class StringUtils {
    /**
     * Compiled once at class load. matchesPattern needs the whole string to match, not a
     * substring.
     */
    private static final Pattern PATTERN = Pattern.compile(decode("06422e335a5f292c5c157a5d5f292d5d350c2c135f29285856570c6f570c79354046322e335a5f292c5c157a5d5f292d5d350c2c135f29285856570c6f570c7934667c7a6d", 45));

    // Decodes an obfuscated hex string.
    private static String decode(String hex, int key) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                int pos = i << 1;
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            byte k = (byte) (25 ^ key);
            int sum = bytes[0] ^ 'X';
            bytes[0] = (byte) sum;
            int prev = sum;
            for (int i = 1; i < len; ++i) {
                int v = prev ^ bytes[i] ^ k;
                byte b = (byte) v;
                bytes[i] = b;
                prev = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Whether a delimiter holds regular-expression syntax rather than plain text. */
    public static boolean isRegex(String s) {
        return s != null && s.matches(".*[\\\\\\[\\](){}*+?|^$].*");
    }

    public static boolean matchesPattern(String s) {
        // A null argument throws NullPointerException.
        return PATTERN.matcher(s).matches();
    }

    public static String intToIp(int a) {
        // The low byte comes first. For example, 0x0100A8C0 prints 192, 168, 0, 1 in that order.
        return (a & 255) + decode("76", 5) + (a >> 8 & 255) + decode("76", 74) + (a >> 16 & 255) + decode("76", 19) + (a >>> 24);
    }

    /**
     * Drops empty pieces, so ",a,,b," with "," gives [a, b]. A null or empty separator returns the
     * whole string as one item.
     */
    public static List split(String str, String separator) {
        List strings = new ArrayList();
        if (str != null && str.length() != 0) {
            if (separator != null && separator.length() != 0) {
                if (str.equals(separator)) {
                    return strings;
                }

                while (true) {
                    int foundPos;
                    while ((foundPos = str.indexOf(separator)) != -1) {
                        if (foundPos == 0) {
                            str = str.substring(foundPos + separator.length());
                        } else if (foundPos > 0) {
                            strings.add(str.substring(0, foundPos));
                            str = str.substring(foundPos + separator.length());
                        }
                    }

                    // isEmpty trims, so a whitespace-only remainder after the last separator is
                    // dropped too.
                    if (!isEmpty(str)) {
                        strings.add(str);
                    }

                    return strings;
                }
            } else {
                strings.add(str);
                return strings;
            }
        } else {
            return strings;
        }
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty.
        return str == null || "".equals(str.trim()) || str.length() == 0;
    }

    // Only the first three arguments are checked.
    public static boolean allEmpty(String... strs) {
        // Callers must pass at least three arguments, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 3; ++i) {
            String str = strs[i];
            if (str != null && !"".equals(str) && str.length() > 0) {
                return false;
            }
        }

        return true;
    }

    public static String prefixToMask(int prefix) {
        // Meant for prefix 1 to 32. For example, 24 gives 255, 255, 255, 0 with the most
        // significant byte first.
        int mask = -1 << 32 - prefix;
        return (mask >>> 24) + decode("76", 75) + (mask >> 16 & 255) + decode("76", 47) + (mask >> 8 & 255) + decode("76", 17) + (mask & 255);
    }

    public static String reverse(String oriValue) {
        // Null and empty input are returned as given.
        if (TextUtils.isEmpty(oriValue)) {
            return oriValue;
        } else {
            StringBuilder sb = new StringBuilder(oriValue);
            sb.reverse();
            return sb.toString();
        }
    }
}
