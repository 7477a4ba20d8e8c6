package cn.zenbedex.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import cn.zenbedex.android.bugly.util.Md5Util;

/**
 * The SDK's settings, constants and small shared helpers, named as its classes reach them
 * (Config.Constants, Config.FeatureFlags.Settings, ...).
 */
public final class Config {

    private Config() {
    }

    /** Values chosen when the SDK is configured, read by the token and config stores. */
    public static final class Constants {
        public static String partnerCode;
        public static String channel;
        /** Where payloads are uploaded. */
        public static String url;
        /** The two parts that stored key names are built from. */
        public static final String PREFIX = "fm";
        public static final String SUFFIX = "sdk";
    }

    /** Settings taken from the option and flags that switch collection parts on. */
    public static final class FeatureFlags {
        public static boolean localeEnabled = true;
        public static boolean extendedEnabled = true;

        public static final class Settings {
            public static String partnerCode;
            public static String appName;
            public static String environment;
            public static int waitTime;
            public static int blackBoxMaxSize;
            public static String domain;
            public static String customProcessName;
            public static String enterpriseUrl;
            public static String customFilePath;
            public static String apkSignedSha256;
            public static String applicationIdSha256;
            public static int collectLevel;
            public static int httpTimeout;
            public static String appKey;
            public static boolean maskFlag1, maskFlag2, maskFlag8, maskFlag16, maskFlag32, maskFlag64, maskFlag256,
                    maskFlag512, maskFlag2048, maskFlag4096, maskFlag8192, maskFlag16384;
        }

        /** Whether the reflective readers may run. */
        public static final class ConfigLoader {
            public static boolean ENABLED = true;
            public static boolean ACTIVITY_ENABLED = true;
            public static boolean enabled = true;
        }

        public static final class keys {
            /** Key that token payloads are encrypted with. */
            public static String signKey = "fm-sdk-sign-key";
        }
    }

    /** Debug detection and the transform that turns a key name into a stored key. */
    public static final class DeviceIdProvider {
        public static boolean isDebugMode(Context context) {
            return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }

        public static String encrypt(String name) {
            return Md5Util.md5(name);
        }
    }

    /** The SDK's own preferences file. */
    public static final class EncodedStrings {
        public static final class PrefsStore {
            private static SharedPreferences prefs(Context context) {
                return context.getSharedPreferences("fm_shared", Context.MODE_PRIVATE);
            }

            public static String getString(Context context, String key, String def) {
                return prefs(context).getString(key, def);
            }

            public static void putString(Context context, String key, String value) {
                prefs(context).edit().putString(key, value).apply();
            }
        }
    }

    public static final class util {
        public static final class Logger {
            public static void log(String message) {
                Log.d("fm_sdk", message);
            }
        }
    }
}
