package util;

import android.provider.Settings;

import com.cn.zenbetix.project.holacredy.app.MyApplication;

/**
 * The device code sent with every request: the device's Android id.
 */
public class DeviceUtils {

    public static String getDeviceCode() {
        String id = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
