package util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Text checks and the app's number formats.
 */
public class StringUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * A Colombian mobile number: 10 digits starting with 3.
     */
    public static boolean isMobile(String text) {
        return text != null && text.matches("3\\d{9}");
    }

    /**
     * Any phone number of 7 to 10 digits.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("\\d{7,10}");
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * A whole amount with thousands separators, e.g. 1234567 as "1,234,567"; an absent amount is "0".
     */
    public static String formatAmount(Object amount) {
        return new DecimalFormat("#,##0").format(toNumber(amount));
    }

    /**
     * An instalment amount with thousands separators and cents, e.g. "1,234.50".
     */
    public static String formatRepayAmount(Object amount) {
        return new DecimalFormat("#,##0.00").format(toNumber(amount));
    }

    private static BigDecimal toNumber(Object amount) {
        return amount == null || isEmpty(amount.toString()) ? BigDecimal.ZERO : new BigDecimal(amount.toString());
    }

    public static String valueOf(int value) {
        return String.valueOf(value);
    }

    /**
     * Inserts separator before position index, e.g. ("3001234", " ", 3) gives "300 1234".
     */
    public static String insertAt(String text, String separator, int index) {
        return text.substring(0, index) + separator + text.substring(index);
    }

    /**
     * The text between the first start marker and the following end marker, e.g.
     * ("m300holapid7", "m", "holapid") gives "300"; null when a marker is missing.
     */
    public static String getBetween(String text, String start, String end) {
        int from = text.indexOf(start);
        int to = from < 0 ? -1 : text.indexOf(end, from + start.length());
        return to < 0 ? null : text.substring(from + start.length(), to);
    }

    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The parameters as "key=value" pairs joined with "&", keys in ascending order.
     */
    public static String toQueryString(Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return query.toString();
    }

    /**
     * Upper-case MD5 hex of the text.
     */
    public static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
