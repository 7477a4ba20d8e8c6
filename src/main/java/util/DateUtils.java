package util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats an epoch-millisecond time with the given format.
 */
public class DateUtils {

    public static String formatDate(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
