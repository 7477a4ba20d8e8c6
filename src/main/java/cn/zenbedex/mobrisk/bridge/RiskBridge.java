/*
 * Hands an app's risk SDK settings to an SDK entry class that is looked up by name at run time, so
 * the caller never links to it directly. Every class, method and map key name comes from
 * decodeString. init turns a TDRiskOption into a key/value map and passes it, with the application
 * Context from AppContextHolder and an environment string, to a reflected static-style call.
 * getSdkVersion and registerCallback call the same kind of reflected method. Failures are logged,
 * or turned into a JSON error summary by buildErrorInfo.
 */
package cn.zenbedex.mobrisk.bridge;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.callback.RiskCallbackHandler;
import cn.zenbedex.mobrisk.config.Strings;
import cn.zenbedex.mobrisk.RiskSdk.AppContextHolder;
import cn.zenbedex.mobrisk.RiskSdk.DebugLog;
import cn.zenbedex.mobrisk.RiskSdk.ReflectionInvoker;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RiskBridge {

    public static void init(TDRiskOption tdRiskOption) {
        try {
            Class<?> cls = Class.forName(decodeString("6676232c382d312e2035607a6f70796d7f60353d2e30273065586e544856434c", 53));

            // Optional settings are added only when set, so any key missing from the map means the
            // SDK's own default applies.
            Map<String, Object> configMap = new HashMap();
            configMap.put(decodeString("7567636172765f4a534152", 56), tdRiskOption.getPartnerCode());
            // toCountryCode returns null for an empty country, so this key can be present with a
            // null value, while an unknown country yields an empty string.
            configMap.put(decodeString("662d652a7e284c024b1c", 117), toCountryCode(tdRiskOption.getCountry()));
            configMap.put(decodeString("6415613a553449", 74), tdRiskOption.getAppKey());
            configMap.put(decodeString("686760777b6d63594a4a5d4b474d46", 43), Strings.SDK_TYPE);

            // String options are skipped when null or empty, and numeric options further down are
            // skipped when zero.
            if (!TextUtils.isEmpty(tdRiskOption.getAppName())) {
                configMap.put(decodeString("447c4173507c5c74", 35), tdRiskOption.getAppName());
            }

            if (!TextUtils.isEmpty(tdRiskOption.getClientKey())) {
                configMap.put(decodeString("6447615b645166447b427a734c7e", 24), tdRiskOption.getClientKey());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getCustomProcessName())) {
                configMap.put(decodeString("661a651d4e324c2f40295629", 66), tdRiskOption.getCustomProcessName());
            }

            if (!TextUtils.isEmpty(tdRiskOption.getChannel())) {
                configMap.put(decodeString("66586a576a5c63", 29), tdRiskOption.getChannel());
            }

            if (!TextUtils.isEmpty(tdRiskOption.getCollectLevel())) {
                configMap.put(decodeString("6636603669307e1b4d125e0157", 116), tdRiskOption.getCollectLevel());
            }

            if (tdRiskOption.getHttpTimeOut() != 0) {
                configMap.put(decodeString("6d646860474b5a4f5275626f63", 54), tdRiskOption.getHttpTimeOut());
            }

            if (tdRiskOption.getBlackBoxMaxSize() != 0) {
                configMap.put(decodeString("674b6f4967406a574d65417c4a665979", 11), tdRiskOption.getBlackBoxMaxSize());
            }

            if (tdRiskOption.getWaitTime() != 0) {
                configMap.put(decodeString("72567f4b5460496441", 14), tdRiskOption.getWaitTime());
            }

            // For each of these boolean switches, a true getter result stores false under its key,
            // and a false result adds nothing.
            if (tdRiskOption.getForceTLSVersion()) {
                configMap.put(decodeString("63457b547d6e5676495a604977486d4e6c7f56745977577e", 2), false);
            }

            if (tdRiskOption.getDebugger()) {
                configMap.put(decodeString("6e476e475d7c5c6c4e6c4c7b", 11), false);
            }

            if (tdRiskOption.getRunningTasks()) {
                configMap.put(decodeString("773069306e37670f4c1a5e026a38613762396b", 121), false);
            }

            if (tdRiskOption.getInstallPackageList()) {
                configMap.put(decodeString("6c28742f6122611e501c58165e144822632d602369", 97), false);
            }

            if (tdRiskOption.getGPS()) {
                configMap.put(decodeString("764971505e68496b", 31), false);
            }

            if (tdRiskOption.getReadPhone()) {
                configMap.put(decodeString("772076254d0a550d54066e3c6533663d6f", 121), false);
            }

            if (tdRiskOption.getSensor()) {
                configMap.put(decodeString("5623583e442373087c0b7202", 91), false);
            }

            if (tdRiskOption.getAlwaysDemotion()) {
                // Unlike the switches above, these two store the getter's own value, which is
                // always true here because of the guard.
                configMap.put(decodeString("64297a3f62354e0e4f064d1d501b51", 106), tdRiskOption.getAlwaysDemotion());
            }

            if (tdRiskOption.getUseDemotionData()) {
                configMap.put(decodeString("7060635a585b50594b444d45", 40), tdRiskOption.getUseDemotionData());
            }

            if (tdRiskOption.isWifiMacDisable()) {
                configMap.put(decodeString("722d78225c0e5e28752776297f", 125), false);
            }

            if (tdRiskOption.isGoogleAidDisable()) {
                configMap.put(decodeString("621f67176c1e56205e2d65176e186d1664", 89), false);
            }
            // env falls back to an empty string rather than null, so the reflected call always
            // gets a non-null second argument.
            String env = "";
            if (!TextUtils.isEmpty(tdRiskOption.getEnv())) {
                env = tdRiskOption.getEnv();
            }
            DebugLog.debug(decodeString("6a246b396d3870716a", 117) + configMap.toString());
            // The Class array must match the target method's parameter list exactly (Context,
            // String, Map), and null is passed as the receiver instance.
            ReflectionInvoker.invoke(cls, null, decodeString("6c4b6e564d685074774b7356755768", 2),
                    new Class[]{Context.class, String.class, Map.class},
                    new Object[]{AppContextHolder.getContext(), env, configMap});
        } catch (Throwable ex) {
            // Only IllegalArgumentException reaches the caller, rethrown with the message alone,
            // so its original stack trace is lost. Every other failure, including a missing class,
            // is logged and init then does nothing.
            if (ex instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(ex.getMessage());
            }
            // The failure is logged as the JSON text from buildErrorInfo.
            DebugLog.warn(String.valueOf(buildErrorInfo(ex)));
        }
    }

    public static String getSdkVersion() {
        String sdkVersion;

        try {
            // This overload takes the class name as a string instead of a Class object.
            sdkVersion = (String) ReflectionInvoker.invoke(decodeString("665c230638073104201f60506f5a79477f4a35172e1a271a65726e7e487c4366", 31), null, decodeString("6a40447357784d", 15),
                    AppContextHolder.getContext());
        } catch (Throwable ex) {
            // On failure the returned string is the JSON error text rather than a version, so
            // callers get a String either way.
            sdkVersion = String.valueOf(buildErrorInfo(ex));
            DebugLog.warn(decodeString("623a760c58015a09732464667e", 118) + sdkVersion);
        }
        return sdkVersion;
    }

    public static void registerCallback(TDRiskCallback callback) {
        try {
            // Both the entry class and the callback interface are resolved by name, and a failure
            // in either lookup jumps to the catch below.
            Class<?> cls = Class.forName(decodeString("6645231f381e311d200660496f43795e7f53350e2e032703656b6e674865437f", 6));
            Class<?> callbackClazz = Class.forName(decodeString("664d231738163115200e60416f4b79567f5b35062e0b270b654c625673412f292427062a062405260d", 14));
            // The callback is wrapped in a proxy implementing the interface loaded by reflection
            Object delegate = null;
            if (callback != null) {
                // The proxy is created with cls's class loader, so the interface it implements is
                // the one the reflected method's signature expects.
                delegate = Proxy.newProxyInstance(cls.getClassLoader(),
                        new Class[]{callbackClazz},
                        new RiskCallbackHandler(callback));
            }

            // A null callback skips the proxy and passes null through as the second argument.
            ReflectionInvoker.invoke(cls, null, decodeString("6a7b444857434d", 52),
                    new Class[]{Context.class, callbackClazz},
                    new Object[]{AppContextHolder.getContext(), delegate});
        } catch (Throwable ex) {
            // Errors are reported back through the caller's own callback, and with a null callback
            // they are dropped without logging.
            if (callback != null) {
                String errorMsg = buildErrorInfo(ex).toString();
                DebugLog.warn(decodeString("62517667586a5a62734f640d7e", 29) + errorMsg);
                callback.onEvent(errorMsg);
            }
        }
    }

    /**
     * Maps the public country constants to SDK region codes. For example, TDRisk.COUNTRY_US gives
     * Strings.US_CODE followed by Strings.SUFFIX.
     */
    private static String toCountryCode(String country) {
        if (TextUtils.isEmpty(country)) {
            return null;
        }

        String code = "";
        if (country.equals(TDRisk.COUNTRY_US)) {
            code = Strings.US_CODE;
        } else if (country.equals(TDRisk.COUNTRY_FRA)) {
            code = Strings.FRA_CODE;
        } else if (country.equals(Strings.THIRD_KEY)) {
            code = Strings.THIRD_CODE;
        } else if (country.equals(TDRisk.COUNTRY_SG)) {
            code = Strings.SG_CODE;
        } else if (country.equals(TDRisk.COUNTRY_CN)) {
            code = Strings.CN_CODE;
        } else if (country.equals(TDRisk.COUNTRY_IDNA)) {
            code = Strings.IDNA_CODE;
        }

        // The suffix is appended only on a match, so an unrecognised country returns an empty
        // string with no suffix.
        if (!TextUtils.isEmpty(code)) {
            code += Strings.SUFFIX;
        }
        return code;
    }

    private static JSONObject buildErrorInfo(Throwable throwable) {
        try {
            JSONObject jo = new JSONObject();
            // With org.json, putting a null message removes the key, so an exception without a
            // message yields JSON with no message entry.
            jo.put(Strings.KEY_MESSAGE, throwable.getLocalizedMessage());
            jo.put(Strings.KEY_CLASS, throwable.getClass().getName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            // Only the first frame whose class name contains the decoded fragment is recorded. If
            // none matches, the stack key is absent.
            for (StackTraceElement element : stackTrace) {
                if (element.getClassName().contains(decodeString("664d231738163115200e604d6240725b6843", 14))) {
                    jo.put(Strings.KEY_STACK, element.toString());
                    break;
                }
            }
            return jo;
        } catch (Throwable ignored) {
            return new JSONObject();
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with the previous encoded byte and the key
    public static String decodeString(String cx, int key) {
        try {
            // An odd trailing hex digit is ignored. An empty input gives size 0, so bytes[0] below
            // throws, and the catch returns an empty string.
            int size = cx.length() / 2;
            char[] cxs = cx.toCharArray();
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                // Each pair of lowercase hex digits becomes one byte, high nibble first.
                bytes[i] = (byte) ("0123456789abcdef".indexOf(cxs[2 * i]) << 4
                        | "0123456789abcdef".indexOf(cxs[2 * i + 1]));
            }
            int[] keys = new int[]{key};
            int mask = 0x4E;
            for (int j = 0; j < keys.length; j++) {
                // The caller's key is first XORed with 0x4E. For example, key 53 (0x35) becomes
                // 0x7B.
                keys[j] = keys[j] ^ mask;
            }
            // The first byte is only XORed with 5 and is not chained to anything.
            bytes[0] = (byte) (bytes[0] ^ 5);
            byte previous = bytes[0];
            for (int i = 1; i < size; i++) {
                // The still-encoded byte is saved before it is overwritten, because the next byte
                // is chained to this encoded value, not to the decoded result.
                byte current = bytes[i];
                bytes[i] = (byte) (previous ^ bytes[i] ^ keys[0]);
                previous = current;
            }
            // Decoded bytes are read as UTF-8. Any exception, such as a null input, is printed and
            // ends in the empty-string return below.
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
