package cn.zenbedex.android.config2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cn.zenbedex.android.Config.Constants;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigManager {
    private static volatile ConfigManager instance;

    static {
        decodeString("680119", 71);
        decodeString("7b27", 112);
        decodeString("7b", 105);
        decodeString("6b42", 16);
        decodeString("6b48", 9);
        decodeString("75263f", 96);
        decodeString("297e2e25767b3a3575683f3969782a2e", 124);
    }

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        // Double-checked locking; this relies on the field being volatile so other threads never
        // see a half-built instance.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public final void saveFromJson(Context ctx, JSONObject root) {
        try {
            JSONObject data = root.optJSONObject(decodeString("7b", 43));
            if (data == null) {
                return;
            }
            String dk = data.optString(decodeString("7b52", 5));
            String bRaw = data.optString(decodeString("6b0f", 93));
            // Both fields must be present, and the payload must decrypt to non-empty text, or
            // nothing is stored and earlier values stay.
            if (!TextUtils.isEmpty(dk) && !TextUtils.isEmpty(bRaw)) {
                String jsonStr = cn.zenbedex.android.collect.CryptoUtils.Cipher.decrypt(bRaw, decodeString("291c4c4714195857170a5d5b0b1a484c", 30));
                if (TextUtils.isEmpty(jsonStr)) {
                    return;
                }
                // The two values are written one after the other, not atomically, so a failure
                // between them can leave the new first value with the old second one.
                saveEncoded(ctx, decodeString("7b7c", 43), dk);
                saveEncoded(ctx, decodeString("6b64", 54), encodeBase64Utf8(jsonStr));
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Returns null when nothing is stored or on any parse error; empty entries are dropped from
     * each list.
     */
    public final cn.zenbedex.android.config.setup.ClassGetterInvoker parseConfig(Context ctx) {
        try {
            String jsonStr = decodeBase64Utf8(getEncoded(ctx, decodeString("6b59", 11), ""));
            if (TextUtils.isEmpty(jsonStr)) {
                return null;
            }
            JSONObject root = new JSONObject(jsonStr);
            List<String> aList = new CopyOnWriteArrayList<>();
            List<String> bList = new CopyOnWriteArrayList<>();
            List<String> dList = new CopyOnWriteArrayList<>();
            JSONArray aArr2 = root.optJSONArray(decodeString("681901", 95));
            JSONArray bArr2 = root.optJSONArray(decodeString("6b04", 69));
            JSONArray dArr2 = root.optJSONArray(decodeString("75170e", 81));
            if (aArr2 != null) {
                for (int i = 0; i < aArr2.length(); i++) {
                    String item = aArr2.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        aList.add(item);
                    }
                }
            }
            if (bArr2 != null) {
                for (int i2 = 0; i2 < bArr2.length(); i2++) {
                    // Unlike the other loops, getString throws on a null element, which makes the
                    // whole method return null.
                    String bs = bArr2.getString(i2);
                    if (!TextUtils.isEmpty(bs)) {
                        bList.add(bs);
                    }
                }
            }
            if (dArr2 != null) {
                for (int i3 = 0; i3 < dArr2.length(); i3++) {
                    String item2 = dArr2.optString(i3);
                    if (!TextUtils.isEmpty(item2)) {
                        dList.add(item2);
                    }
                }
            }
            return new cn.zenbedex.android.config.setup.ClassGetterInvoker(aList, bList, dList);
        } catch (Throwable th) {
            return null;
        }
    }

    @NonNull
    public final String loadValue(Context ctx) {
        // The stored value, or a fixed fallback when none was saved.
        return getEncoded(ctx, decodeString("7b52", 5), decodeString("28", 21));
    }

    private void saveEncoded(Context ctx, String key, String value) {
        cn.zenbedex.android.Config.EncodedStrings.PrefsStore.putString(ctx, buildKey(key), value);
    }

    private String getEncoded(Context ctx, String key, String deft) {
        return cn.zenbedex.android.Config.EncodedStrings.PrefsStore.getString(ctx, buildKey(key), deft);
    }

    @NonNull
    private static String buildKey(String suffix) {
        // The stored key depends on a value derived on every call, so entries written under one
        // derived value are not found under another.
        String s = cn.zenbedex.android.Config.DeviceIdProvider.encrypt(Constants.PREFIX + decodeString("35", 34) + Constants.SUFFIX);
        return suffix + decodeString("35", 117) + s;
    }

    private static String decodeBase64Utf8(String s) {
        try {
            return new String(Base64.decode(s, Base64.DEFAULT), decodeString("6d02114816", 65));
        } catch (Throwable th) {
            return "";
        }
    }

    private static String encodeBase64Utf8(String s) {
        try {
            // Base64.DEFAULT wraps long output with newlines; decoding with the same flag accepts
            // them.
            return new String(Base64.encode(s.getBytes(decodeString("6d382b722c", 123)), Base64.DEFAULT), decodeString("6d1e0d540a", 93));
        } catch (Throwable th) {
            return "";
        }
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the seed.
    private static String decodeString(String hex, int seed) {
        try {
            int n = hex.length() / 2;
            char[] ch = hex.toCharArray();
            byte[] arr = new byte[n];
            int i = 0;
            while (i < n) {
                int h = "0123456789abcdef".indexOf(ch[i << 1]) << 4;
                int l = "0123456789abcdef".indexOf(ch[(i << 1) + 1]);
                arr[i] = (byte) (h | l);
                i++;
            }
            byte k = (byte) (seed ^ 66);
            arr[0] = (byte) (arr[0] ^ 24);
            byte prev = arr[0];
            for (int i2 = 1; i2 < n; i2++) {
                arr[i2] = (byte) (prev ^ arr[i2] ^ k);
                prev = arr[i2];
            }
            return new String(arr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
