/*
 * Translates a country code into a region value and hands it, with the app context and version
 * name, to two methods reached by reflection; their class and method names are hex strings that
 * decrypt turns into text at call time. Only the five listed countries go further, and any other
 * code is logged and dropped.
 */
package cn.zenbedex.mobrisk.bridge;

import android.text.TextUtils;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.config.Strings;
import cn.zenbedex.mobrisk.RiskSdk.AppContextHolder;
import cn.zenbedex.mobrisk.RiskSdk.DebugLog;
import cn.zenbedex.mobrisk.RiskSdk.ReflectionInvoker;
import cn.zenbedex.mobrisk.RiskSdk.VersionNameProvider;

/**
 * Maps the chosen country to its region value and passes it on reflectively.
 */
public class CountryConfigurator {

    public static void applyCountry(String requestedCountry) {
        // Null or empty input returns silently, before any lookup or logging.
        if (TextUtils.isEmpty(requestedCountry)) {
            return;
        }
        String regionValue = null;
        // Matching uses equals, so it is exact and case-sensitive; a code that differs only in
        // case falls through to the unknown branch.
        if (requestedCountry.equals(TDRisk.COUNTRY_SG)) {
            regionValue = Strings.SG_VALUE;
        } else if (requestedCountry.equals(TDRisk.COUNTRY_US)) {
            regionValue = Strings.US_VALUE;
        } else if (requestedCountry.equals(TDRisk.COUNTRY_IDNA)) {
            regionValue = Strings.IDNA_VALUE;
        } else if (requestedCountry.equals(TDRisk.COUNTRY_FRA)) {
            regionValue = Strings.FRA_VALUE;
        } else if (requestedCountry.equals(TDRisk.COUNTRY_CN)) {
            regionValue = Strings.CN_VALUE;
        }

        if (regionValue == null) {
            DebugLog.debug(decrypt("660401420858135257115b0b4011461a0500", 0x26) + requestedCountry);
            return;
        }

        try {
            // The region call runs first; if it throws, the catch skips the second call as well,
            // and neither failure is logged.
            ReflectionInvoker.invoke(decrypt("4b6f233538343137202c60636f6979747f793535222729327e5e494c4259", 0x61), null, decrypt("5b3d620a540c53175132762e71", 0x28), regionValue);
            ReflectionInvoker.invoke(decrypt("4b7323293828312b2030607f6f7579687f653529223b292e7e4249504245", 0x7d), null, decrypt("410d6e104d2e5032761d63007c13", 0x9), AppContextHolder.getContext(), 0, Strings.TARGET_CLASS, VersionNameProvider.getVersionName(AppContextHolder.getContext()));
        } catch (Throwable t) {
            // ignored
        }
    }

    /**
     * Each pair of lowercase hex digits becomes one byte, and an odd trailing character is
     * ignored. The first byte is XORed with 0x28, and each later byte with the previous encoded
     * byte and key ^ 0x3, so key 0x26 gives 0x25. Empty or null input throws and yields an empty
     * string.
     */
    public static String decrypt(String data, int key) {
        String alphabet = "0123456789abcdef"; //$NON-NLS-1$
        try {
            byte[] src;
            int len = data.length();
            src = new byte[len / 2];
            char[] chars = data.toCharArray();
            for (int i = 0; i < src.length; i++) {
                int h = alphabet.indexOf(chars[i * 2]) << 4;
                int l = alphabet.indexOf(chars[i * 2 + 1]);
                src[i] = (byte) (h | l);
            }
            int tmpkey = key ^ 0x3;
            src[0] ^= 0x28;
            // each byte is chained with the previous still-encoded byte
            byte prev = src[0];
            for (int i = 1; i < src.length; i++) {
                byte tmp = src[i];
                src[i] = (byte) (prev ^ src[i] ^ tmpkey);
                prev = tmp;
            }
            return new String(src, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
