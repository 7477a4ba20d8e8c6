package cn.zenbedex.android.config2;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cn.zenbedex.android.Config.Constants;
import cn.zenbedex.android.Config.DeviceIdProvider;
import cn.zenbedex.android.Config.FeatureFlags;
import cn.zenbedex.android.Config.util.Logger;
import cn.zenbedex.android.Config.EncodedStrings.PrefsStore;
import cn.zenbedex.android.config.setup.ClassNameInvoker;
import cn.zenbedex.android.shell.common.ErrorFormatter;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellConfigHelper;
import cn.zenbedex.android.shell.json.JsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Builds, caches and stores signed device tokens. Cached and stored tokens are kept apart and use
 * different clocks.
 */
public final class TokenManager {
    private static final Object LOCK = new Object();
    private static final HashSet seenTokens = new HashSet();
    private static ClassNameInvoker cachedToken;
    private static int retryCount;

    private static String encode(String s) throws UnsupportedEncodingException {
        // URL-safe, unwrapped and unpadded, so the result has no '+', '/', '=' or line breaks.
        return decode("15203226", 6) + Base64.encodeToString(s.getBytes(decode("145b48114f", 108)), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    // A stored token stays fresh for three days.
    public static boolean isFresh(Context context) {
        ClassNameInvoker tt = loadToken(context);
        if (tt == null) return false;
        long t = tt.getTimestamp();
        // A timestamp in the future gives a negative age, so the token still counts as fresh.
        return System.currentTimeMillis() - t <= 259200000L;
    }

    public static String getTokenValue() {
        synchronized (LOCK) {
            // Returns null until setCachedToken has been called.
            return cachedToken != null ? cachedToken.getToken() : null;
        }
    }

    @NonNull
    public static String createDeviceToken(Context context) {
        try {
            JSONObject json = new JSONObject();
            String appKey = ErrorFormatter.getAppKey();
            String channel = ErrorFormatter.getChannel();
            json.put(decode("04", 22), appKey);
            json.put(decode("0c2923", 1), channel);
            long now = System.currentTimeMillis();
            json.put(decode("021a", 59), now);
            json.put(decode("05", 32), ShellConfigHelper.sign(context, now));
            json.put(decode("0e02", 40), 1);
            json.put(decode("17", 102), decode("5523242427", 15));
            return encode(JsonBuilder.encrypt(json, FeatureFlags.keys.signKey));
        } catch (Throwable t) {
            JSONObject err = ErrorFormatter.format(t);
            Logger.log(decode("0e2d071f3f27366236", 26) + err);
            return err.toString();
        }
    }

    @NonNull
    public static String createToken(String signData) {
        try {
            JSONObject json = new JSONObject();
            json.put(decode("0e2c", 6), 1);
            json.put(decode("17", 113), decode("554d4a4a49", 97));
            String appKey = ErrorFormatter.getAppKey();
            String channel = ErrorFormatter.getChannel();
            if (!TextUtils.isEmpty(appKey) && !decode("3a0e", 62).equals(appKey)) {
                json.put(decode("04", 69), appKey);
            }
            if (!TextUtils.isEmpty(channel)) {
                json.put(decode("0c545e", 124), channel);
            }
            json.put(decode("05", 72), signData);
            long now = System.currentTimeMillis();
            json.put(decode("121a", 43), now);
            // Unlike createDeviceToken, app key and channel are only included when present.
            return encode(JsonBuilder.encrypt(json, FeatureFlags.keys.signKey));
        } catch (Throwable t) {
            JSONObject err = ErrorFormatter.format(t);
            Logger.log(decode("0e2f051d3d25346034", 24) + err);
            return err.toString();
        }
    }

    // Asks native code for a token not handed out before; after 20 repeats a duplicate is accepted.
    public static String pickUniqueToken(String token, int sigId) {
        // A null or empty token is returned unchanged without calling native code.
        while (!TextUtils.isEmpty(token)) {
            // Caps the set at 1000 entries. Clearing also resets the duplicate counter so both
            // restart together.
            if (seenTokens.size() >= 1000) {
                seenTokens.clear();
                retryCount = 0;
            }
            Object result = HelperJNI.E₤₤£₤₤₤₤₤(47, new Object[]{token, sigId});
            if (result == null) return token;
            String newToken = (String) result;
            boolean isNew = seenTokens.add(newToken);
            if (isNew) return newToken;
            // retryCount is static and shared across calls, so the 20 allowed repeats count since
            // the last reset, not per call.
            int rc = retryCount;
            if (rc < 20) {
                retryCount = rc + 1;
            } else {
                retryCount = 0;
                return newToken;
            }
        }
        return token;
    }

    public static void storeToken(Context context, String token, long time) {
        String str = StringUtils.reverse(token);
        // The time is stored 10 s earlier, in hex, ahead of the reversed token. loadToken reverses
        // both steps.
        String value = String.format(Locale.US, decode("441011464710", 112), Long.toHexString(time - 10000L), str);
        // This key must match the one built in loadToken, or stored tokens are never found.
        String keyName = Constants.PREFIX + decode("4c", 39) + Constants.SUFFIX;
        String encKey = DeviceIdProvider.encrypt(keyName);
        PrefsStore.putString(context, decode("15431a0a4e5e1a", 101) + encKey, value);
    }

    public static ClassNameInvoker loadToken(Context context) {
        String keyName = Constants.PREFIX + decode("4c", 38) + Constants.SUFFIX;
        String encKey = DeviceIdProvider.encrypt(keyName);
        String raw = PrefsStore.getString(context, decode("157e2737736327", 88) + encKey, null);
        // An absent value or one without the separator yields null rather than an error.
        if (TextUtils.isEmpty(raw) || !raw.contains(decode("4576", 64))) return null;
        int sepIdx = raw.indexOf(decode("4543", 117));
        // Skips the two-character separator. Everything after it is the reversed token.
        String tokenStr = StringUtils.reverse(raw.substring(sepIdx + 2));
        // A non-hex prefix throws NumberFormatException to the caller.
        long time = Long.parseLong(raw.substring(0, sepIdx), 16);
        return new ClassNameInvoker(tokenStr, time);
    }

    // Decodes an obfuscated hex string.
    private static String decode(String hex, int key) {
        try {
            // An odd trailing character is ignored. Characters other than lowercase hex map to -1
            // and corrupt the byte.
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i << 1;
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            byte k = (byte) (0x36 ^ key);
            // Each later byte is XORed with the previous decoded byte and a key-derived byte, so
            // bytes must be decoded in order.
            int sum = bytes[0] ^ 'a';
            bytes[0] = (byte) sum;
            int prev = sum;
            for (int i = 1; i < len; i++) {
                int v = prev ^ bytes[i] ^ k;
                byte b = (byte) v;
                bytes[i] = b;
                prev = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setCachedToken(String token) {
        synchronized (LOCK) {
            long now = SystemClock.elapsedRealtime();
            // Uses time since boot, backdated 10 s. This cannot be compared with the wall-clock
            // time kept by storeToken/isFresh.
            cachedToken = new ClassNameInvoker(token, now - 10000L);
        }
    }

    public static boolean hasValidCachedToken() {
        synchronized (LOCK) {
            if (cachedToken == null || TextUtils.isEmpty(cachedToken.getToken())) return false;
            long now = SystemClock.elapsedRealtime();
            // The same three-day limit, in milliseconds since boot, so a reboot makes the age
            // meaningless.
            return now - cachedToken.getTimestamp() <= 259200000L;
        }
    }
}
