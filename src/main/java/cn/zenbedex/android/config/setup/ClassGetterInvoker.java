/*
 * Copies the caller's TDOption into the static FeatureFlags.Settings and Constants fields. Gaps
 * are filled from ShellConfigHelper using the device id, sizes and timeouts are raised to
 * minimums, and the request URL is chosen from the domain, environment and enterprise URL. The
 * instance side just holds three caller-supplied lists and returns them through getters. A private
 * decode helper turns hex literals into the strings that the comparisons and URL parts use. check
 * is a separate helper that reports whether an argument is present and throws in debug mode when
 * it is not.
 */
package cn.zenbedex.android.config.setup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.zenbedex.android.Config.Constants;
import cn.zenbedex.android.Config.DeviceIdProvider;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.ShellConfigHelper;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ClassGetterInvoker {

    public static void configure(TDOption option) {
        // Partner code and app name are read first so that the empty checks below can fall back to
        // values resolved from the device id.
        cn.zenbedex.android.Config.FeatureFlags.Settings.partnerCode = option.getPartnerCode();
        cn.zenbedex.android.Config.FeatureFlags.Settings.appName = option.getAppName();
        if (TextUtils.isEmpty(cn.zenbedex.android.Config.FeatureFlags.Settings.partnerCode)) {
            cn.zenbedex.android.Config.FeatureFlags.Settings.partnerCode = ShellConfigHelper.resolvePartnerCode(cn.zenbedex.android.device.DeviceIdProvider.getDeviceId());
        }
        // Constants.partnerCode is copied only after the fallback, so it receives the resolved
        // value when the option left it empty; moving this line up would copy the empty value
        // instead.
        Constants.partnerCode = cn.zenbedex.android.Config.FeatureFlags.Settings.partnerCode;
        if (TextUtils.isEmpty(cn.zenbedex.android.Config.FeatureFlags.Settings.appName)) {
            cn.zenbedex.android.Config.FeatureFlags.Settings.appName = ShellConfigHelper.resolveAppName(cn.zenbedex.android.device.DeviceIdProvider.getDeviceId());
        }
        cn.zenbedex.android.Config.FeatureFlags.Settings.environment = option.getEnvironment();
        cn.zenbedex.android.Config.FeatureFlags.Settings.waitTime = option.getWaitTime();
        // Values below 5120 are raised to 5120, e.g. 3000 becomes 5120 while 8000 stays 8000.
        cn.zenbedex.android.Config.FeatureFlags.Settings.blackBoxMaxSize = Math.max(option.getBlackBoxMaxSize(), 5120);
        cn.zenbedex.android.Config.FeatureFlags.Settings.domain = option.getDomain();
        cn.zenbedex.android.Config.FeatureFlags.Settings.customProcessName = option.getCustomProcessName();
        cn.zenbedex.android.Config.FeatureFlags.Settings.enterpriseUrl = option.getEnterpriseUrl();
        cn.zenbedex.android.Config.FeatureFlags.Settings.customFilePath = option.getCustomFilePath();
        cn.zenbedex.android.Config.FeatureFlags.Settings.apkSignedSha256 = option.getApkSignedSHA256();
        cn.zenbedex.android.Config.FeatureFlags.Settings.applicationIdSha256 = option.getApplicationIdSHA256();
        String collectLevel = option.getCollectLevel();
        // Only three decode results are recognised, mapping to levels 0, 1 and 2; any other
        // collect level, including null, leaves the previously stored collectLevel untouched.
        if (decode("53", 79).equals(collectLevel)) {
            cn.zenbedex.android.Config.FeatureFlags.Settings.collectLevel = 0;
        } else if (decode("52", 101).equals(collectLevel)) {
            cn.zenbedex.android.Config.FeatureFlags.Settings.collectLevel = 1;
        } else if (decode("57", 104).equals(collectLevel)) {
            cn.zenbedex.android.Config.FeatureFlags.Settings.collectLevel = 2;
        }
        // Timeouts under 2000 are raised to 2000, so an option value of 0 still yields 2000.
        cn.zenbedex.android.Config.FeatureFlags.Settings.httpTimeout = Math.max(option.getHttpTimeout(), 2000);
        Constants.channel = option.getTDChannel();
        cn.zenbedex.android.Config.FeatureFlags.Settings.appKey = option.getAppKey();
        // With no domain the URL depends on the environment matching one of two decoded names; if
        // neither matches, Constants.url keeps whatever it held before.
        if (TextUtils.isEmpty(cn.zenbedex.android.Config.FeatureFlags.Settings.domain)) {
            if (decode("6f425d4b5156575d4641", 2).equals(cn.zenbedex.android.Config.FeatureFlags.Settings.environment)) {
                Constants.url = decode("772d3135327824317d3c727a276f7e20282c217b713a206a7f3e3b272c373c7a6876", 115);
            } else if (decode("6c2934313d362c", 121).equals(cn.zenbedex.android.Config.FeatureFlags.Settings.environment)) {
                Constants.url = decode("77687470773d61743d62706562732e2e6f757d77656f34347f652f3a7b7e626972793f2d33", 54);
            }
        } else {
            // With a domain, one of two decoded suffixes is appended depending on whether the
            // domain contains a decoded marker.
            if (cn.zenbedex.android.Config.FeatureFlags.Settings.domain.contains(decode("7e41494d401a105b41", 18))) {
                Constants.url = cn.zenbedex.android.Config.FeatureFlags.Settings.domain + decode("3030717468637873352739", 60);
            } else {
                Constants.url = cn.zenbedex.android.Config.FeatureFlags.Settings.domain + decode("301253564a415a510b303b4b035e4155535955171845405d", 30);
            }
        }
        // A non-empty enterprise URL overrides every URL chosen above, so this step must stay
        // after them.
        if (!TextUtils.isEmpty(cn.zenbedex.android.Config.FeatureFlags.Settings.enterpriseUrl)) {
            Constants.url = cn.zenbedex.android.Config.FeatureFlags.Settings.enterpriseUrl;
        }
        int mask = option.getMask();
        // Each flag reflects one bit of the mask; for mask 10 (binary 1010) only maskFlag2 and
        // maskFlag8 become true and all the others false.
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag2 = (mask & 2) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag8 = (mask & 8) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag16 = (mask & 16) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag32 = (mask & 32) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag256 = (mask & 256) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag1 = (mask & 1) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag512 = (mask & 512) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag4096 = (mask & 4096) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag16384 = (mask & 16384) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag64 = (mask & 64) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag2048 = (mask & 2048) != 0;
        cn.zenbedex.android.Config.FeatureFlags.Settings.maskFlag8192 = (mask & 8192) != 0;
    }

    /**
     * Returns true when param is non-null and, if it is a String, non-empty; other object types
     * are only null-checked. In debug mode a missing value throws IllegalArgumentException
     * carrying desc, otherwise the method just returns false.
     */
    public static boolean check(Context context, Object param, String desc) {
        boolean isEmpty = param == null || (param instanceof String && TextUtils.isEmpty((String) param));
        if (isEmpty) {
            if (DeviceIdProvider.isDebugMode(context)) {
                throw new IllegalArgumentException(desc);
            }
        }
        return !isEmpty;
    }

    /**
     * The three lists are stored by reference from the constructor and handed back unchanged by
     * the getters, so changes made through either side are visible to the other.
     */
    private final List classNameInvokers;
    private final List classGetters;
    private final List classNames;

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decode(String hex, int key) {
        try {
            // An odd-length input drops its last character; characters outside lower-case hex give
            // indexOf -1 and produce wrong bytes rather than an error.
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[len];
            int pos = 0;
            int i = 0;
            while (i < len) {
                int high = "0123456789abcdef".indexOf(hexChars[pos]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[pos + 1]);
                bytes[i] = (byte) (high | low);
                pos += 2;
                i++;
            }
            // Only the low byte of key ^ 0x42 is used, e.g. key 0x43 gives a key byte of 0x01.
            byte keyToByte = (byte) (key ^ 0x42);
            // Each byte after the first becomes the previous decoded byte XOR the current raw byte
            // XOR the key byte, so an error in one byte carries into all that follow. For raw
            // bytes 0x5F, 0x10 and key byte 0x01, the first becomes 0x40 and the second 0x40 ^
            // 0x10 ^ 0x01 = 0x51.
            bytes[0] = (byte) (bytes[0] ^ 0x1F);
            byte prevByte = bytes[0];
            for (int j = 1; j < len; j++) {
                byte curr = bytes[j];
                bytes[j] = (byte) (prevByte ^ curr ^ keyToByte);
                prevByte = bytes[j];
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The lists are kept as given without copying; the NonNull annotations state that none may be
     * null.
     */
    public ClassGetterInvoker(@NonNull List classGetters, @NonNull List classNames, @NonNull List classNameInvokers) {
        this.classGetters = classGetters;
        this.classNames = classNames;
        this.classNameInvokers = classNameInvokers;
    }

    public final List getClassNameInvokers() {
        return this.classNameInvokers;
    }

    public final List getClassGetters() {
        return this.classGetters;
    }

    public final List getClassNames() {
        return this.classNames;
    }
}
