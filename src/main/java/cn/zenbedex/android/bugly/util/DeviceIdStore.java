/*
 * Keeps one device id in the app's private preferences, creating it on first request. init must
 * run before getId, since prefs and editor stay null until then. A missing or empty stored id is
 * replaced by the middle 16 hex characters of a random UUID's MD5, saved and returned.
 */
package cn.zenbedex.android.bugly.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdStore {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static volatile DeviceIdStore instance = null;


    private DeviceIdStore() {
    }

    /**
     * Double-checked locking, so only one instance is built across threads.
     */
    public static DeviceIdStore getInstance() {
        if (instance == null) {
            synchronized (DeviceIdStore.class) {
                if (instance == null) {
                    instance = new DeviceIdStore();
                }
            }
        }
        return instance;
    }


    private String generateId() {
        String tdID = UUID.randomUUID().toString();
        String tdIDMd5 = Md5Util.md5Short(tdID);
        saveId(tdIDMd5);
        return tdIDMd5;
    }

    private String readStoredId() {
        String result = "";
        result = prefs.getString("td_core_plugin_id", "");
        return result;
    }

    public String getId() {
        String result;
        if (TextUtils.isEmpty(readStoredId())) {
            result = generateId();
        } else {
            result = readStoredId();
        }
        return result;
    }


    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(
                "fm_shared", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    private void saveId(String value) {
        editor.putString("td_core_plugin_id", value);
        // apply writes asynchronously, but later prefs reads already see the value.
        editor.apply();
    }
}
