package cn.zenbedex.android.bugly.appinfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * All fields stay empty strings until init is called.
 */
public class AppInfo {

    private static String packageName = "";
    private static String appId = "";
    private static String channel = "";
    private static String sdkVersion = "";

    /**
     * Initialize an information.
     */
    public static void init(Context context, String appId, String channel, String sdkVersion) {

        AppInfo.channel = channel;
        AppInfo.appId = appId;
        AppInfo.packageName = context.getPackageName();
        AppInfo.sdkVersion = sdkVersion;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getAbis() {
        String abi = "";
        // SUPPORTED_ABIS exists only from API 21, so older devices report the two legacy fields.
        // The result is the array's bracketed, comma-separated form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abi = Arrays.toString(Build.SUPPORTED_ABIS);
        } else {
            abi = Arrays.toString(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
        }
        return abi;
    }


    /**
     * Check the app id is package name or not,
     * this will to check the app is authentic or not.
     *
     * @return boolean
     */
    public static boolean isPackageMatch() {
        boolean result ;
        // An empty appId never matches, even before init, when packageName is also empty.
        result = !TextUtils.isEmpty(appId) && appId.equals(packageName);
        return result;
    }

    /**
     * return 1: check pass
     * return 2: check fail
     *
     * @return int
     */
    public static int checkStatus() {
        int status;
        if (AppInfo.isPackageMatch()) {
            status = 1;
        } else {
            status = 2;
        }
        return status;
    }

    /** Text that the SDK's own stack frames and messages carry. */
    public static String getMarker() {
        return "cn.zenbedex";
    }

    /** Whether every crash is reported, not only the SDK's own. */
    public static boolean isCrashReportEnabled() {
        return false;
    }
}
