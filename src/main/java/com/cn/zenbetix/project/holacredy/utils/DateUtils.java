package com.cn.zenbetix.project.holacredy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the server's "yyyy-MM-dd[ HH:mm:ss]" dates and epoch stamps in the app's day-first forms.
 */
public class DateUtils {

    public static String getDate(String date) {
        return format(date, "dd/MM/yyyy");
    }

    public static String getDateWithMinutes(String date) {
        return format(date, "dd/MM/yyyy HH:mm");
    }

    public static String getDateWithSeconds(String date) {
        return format(date, "dd/MM/yyyy HH:mm:ss");
    }

    public static String getDateWithPoint(String date) {
        return format(date, "dd.MM.yyyy");
    }

    /**
     * Epoch milliseconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
    }

    /**
     * Epoch seconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDateSecond(String seconds) {
        return stampToDate(String.valueOf(Long.parseLong(seconds) * 1000));
    }

    /**
     * A date that does not parse is shown as it came.
     */
    private static String format(String date, String pattern) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(date);
            return new SimpleDateFormat(pattern).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
