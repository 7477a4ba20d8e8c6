package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cn.zenbetix.project.holacredy.app.MyApplication;

/**
 * A named SharedPreferences store of the app ("loan" holds the login and app state).
 */
public class PreferenceUtils {
    private final SharedPreferences preferences;

    private PreferenceUtils(String name) {
        preferences = MyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getInstance(String name) {
        return new PreferenceUtils(name);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * "" when the key was never stored.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * -1 when the key was never stored.
     */
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }
}
