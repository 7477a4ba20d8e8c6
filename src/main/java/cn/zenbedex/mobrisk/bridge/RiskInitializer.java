/*
 * Starts and resets a risk component reached only by reflection, with class and method names kept
 * as hex strings decoded by a local decrypt. init makes two calls on the loaded class: a flag call
 * with false, then a setup call with context, partner code and country. Any failure is logged
 * rather than thrown.
 */
package cn.zenbedex.mobrisk.bridge;

import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.RiskSdk.AppContextHolder;
import cn.zenbedex.mobrisk.RiskSdk.DebugLog;
import cn.zenbedex.mobrisk.RiskSdk.ReflectionInvoker;

/**
 * Reflectively initialises a class loaded by name with the given risk options.
 */
public class RiskInitializer {

    public static void init(TDRiskOption initOption) {
        try {
            Class<?> riskClass = Class.forName(decrypt("055d230738063105201e6055665467191d293c0f3d0e", 0x6f));
            ReflectionInvoker.invoke(riskClass, null, decrypt("0f29530e54136605", 0xc), false);
            // A null initOption throws here, after the flag call has already run, and the catch
            // logs it.
            ReflectionInvoker.invoke(riskClass, null, decrypt("0f7e6e63", 0x46), AppContextHolder.getContext(),
                    initOption.getPartnerCode(), initOption.getCountry());
        } catch (Throwable t) {
            DebugLog.debug(decrypt("361d4d104a550352044f4a55", 0) + decrypt("0323783e", 0x59) + t.toString());
        }
    }

    public static void resetState() {
        try {
            // Names the target class by string rather than a loaded Class, and passes no
            // arguments.
            ReflectionInvoker.invoke(decrypt("055223083809310a2011605a665b67161d263c003d01", 0x60), null, decrypt("133569366733", 0xf));
        } catch (Throwable t) {
            DebugLog.debug(decrypt("36004d0d4a481f4d034e0d4b5351", 0x1d) + decrypt("0320783d", 0x5a) + t.toString());
        }
    }

    /**
     * Uses the same scheme as the country decoder but with its own constants: the first byte is
     * XORed with 0x66 and the chain key is key ^ 0x3f, so key 0 yields 0x3f.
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
            int tmpkey = key ^ 0x3f;
            src[0] ^= 0x66;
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
