package cn.zenbedex.android.shell.common;

import android.util.Log;

import cn.zenbedex.android.Config;

import org.json.JSONObject;

/**
 * The SDK's error records: the configured app key and channel, a throwable as JSON, and logged
 * failures by type.
 */
public final class ErrorFormatter {

    public enum ErrorType { UPLOAD }

    public static final class Tags {
        public static final String TAG = "fm_sdk";
    }

    public static String getAppKey() {
        return Config.FeatureFlags.Settings.appKey;
    }

    public static String getChannel() {
        return Config.Constants.channel;
    }

    public static JSONObject format(Throwable t) {
        JSONObject json = new JSONObject();
        try {
            json.put("error", t.getClass().getName());
            json.put("message", String.valueOf(t.getMessage()));
        } catch (Exception ignored) {
        }
        return json;
    }

    public static void record(ErrorType type, String message) {
        Log.w(Tags.TAG, type + ": " + message);
    }

    public static void report(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
