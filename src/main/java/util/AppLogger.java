package util;

import android.util.Log;

/**
 * Debug log of the app under one tag.
 */
public class AppLogger {
    private static final String TAG = "holacredy";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
