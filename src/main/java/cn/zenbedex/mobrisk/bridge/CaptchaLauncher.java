/*
 * Starts a captcha inside an SDK that is reached only through reflection, with every class and
 * method name held as an encoded hex string and turned back into text at runtime by decode. launch
 * builds a reflected option object from the TDRiskOption fields and wraps the caller's
 * TDRiskCaptchaCallback in a dynamic proxy backed by CaptchaCallbackHandler. It then creates the
 * captcha, points it at a region through applyCountry and makes one last call on it. The static
 * launched flag and timestamp are shared by all calls and throttle repeats.
 */
package cn.zenbedex.mobrisk.bridge;

import android.app.Activity;
import android.os.SystemClock;

import cn.zenbedex.mobrisk.config.Strings;
import cn.zenbedex.mobrisk.RiskSdk.ReflectionInvoker;
import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskCaptchaCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.callback.CaptchaCallbackHandler;

import java.lang.reflect.Proxy;

public class CaptchaLauncher {
    /**
     * Elapsed-realtime milliseconds of the latest launch attempt; it is set before the try block,
     * so a failed attempt also restarts the one-second window.
     */
    private static long lastLaunchTime = 0;
    /**
     * Set only after every reflective step succeeds and never cleared here, so the throttle
     * applies only once a launch has worked.
     */
    public static boolean launched = false;

    public static void launch(Activity activity, TDRiskOption option, TDRiskCaptchaCallback callback) {
        // Ignore repeated launches within one second of the last successful one
        if (CaptchaLauncher.launched && (SystemClock.elapsedRealtime() - lastLaunchTime) <= 1000) {
            return;
        }

        lastLaunchTime = SystemClock.elapsedRealtime();

        try {
            // newInstance needs an accessible no-arg constructor; any reflective failure below
            // jumps to the catch and leaves launched unchanged.
            Class<?> optionClass = Class.forName(decode("604d231738163115200e6043625266456d4c60496b05062717230028090a250b2d04234745705975517446", 86));
            Object optionObj = optionClass.newInstance();

            ReflectionInvoker.invoke(optionClass, optionObj, decode("7348634e79456e74427f43", 79) , option.getPartnerCode());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("620961374e3b46", 14), option.getAppName());
            // A language of zero or less skips the setter, leaving whatever default the option
            // object has.
            if (option.getLanguage() > 0) {
                ReflectionInvoker.invoke(optionClass, optionObj, decode("702f62174f18460a520c50", 47), option.getLanguage());
            }
            ReflectionInvoker.invoke(optionClass, optionObj, decode("6c4f7a44586750", 70), option.getOpenLog());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("6d3247394e185d075701", 37), option.getNoFMDevice());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("6d6c6e6d595b4d6360", 113), option.getNeedSeqid());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("773365175e3b71386d2e", 48), option.getTapToClose());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("6b2465254c0642036e3e7f", 51), option.getHideLoadHud());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("6b076506573450157f166300443745375e36", 16), option.getHideWebCloseButton());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("7027713e42154b184b11401842", 41), option.getSkipCaptcha());
            ReflectionInvoker.invoke(optionClass, optionObj, decode("6e736a5b47", 110), option.getMfaId());

            Class<?> captchaClass = Class.forName(decode("606d233738363135202e6063627266656d6c60696b251135171e101437362632313938", 118));
            Class<?> listenerClass = Class.forName(decode("601323493848314b2050601d620c661b6d1260176b5b03500d721c760b7d025f2052207c037e0b", 8 ));

            CaptchaCallbackHandler handler = new CaptchaCallbackHandler(callback);
            // The proxy uses the captcha class's loader so the listener interface resolves in the
            // same loader; each listener call is routed to handler.
            Object callbackInst = Proxy.newProxyInstance(captchaClass.getClassLoader(), new Class[]{listenerClass}, handler);

            Object optionData = ReflectionInvoker.invoke(optionClass, optionObj, decode("616f7e6a76", 110));
            // A null target makes this a static call, and its result is the captcha instance the
            // next two steps act on, so the region is applied before the final call.
            Object captcha = ReflectionInvoker.invoke(captchaClass, null, decode("6a0d6e10", 28), activity, optionData, callbackInst);
            applyCountry(captcha, option.getCountry());
            ReflectionInvoker.invoke(captchaClass, captcha,  decode("754261596e46", 71));
            CaptchaLauncher.launched = true;

        } catch (Exception exc) {
            // Errors are only printed; this method does not invoke the callback when a launch
            // fails.
            exc.printStackTrace();
        }
    }

    private static void applyCountry(Object captcha, String countryCode) {
        String endpoint;
        String region;

        // Any code other than the three constants falls back to the default pair; a null code
        // throws here, and launch's catch absorbs it.
        if (countryCode.equals(TDRisk.COUNTRY_SG)) {
            endpoint = Strings.ENDPOINT_SG;
            region = Strings.REGION_SG;
        } else if (countryCode.equals(TDRisk.COUNTRY_US)) {
            endpoint = Strings.ENDPOINT_US;
            region = Strings.REGION_US;
        } else if (countryCode.equals(TDRisk.COUNTRY_FRA)) {
            endpoint = Strings.ENDPOINT_FRA;
            region = Strings.REGION_FRA;
        } else {
            endpoint = Strings.ENDPOINT_DEFAULT;
            region = Strings.REGION_DEFAULT;
        }
        // Passes region, endpoint and the integer 1 to a method located by decoded class and
        // method names.
        ReflectionInvoker.invoke(decode("6001235b385a31592042600f621e66096d0060056b49115917721078375a265e315538", 26), captcha, decode("706162504948", 97), region, endpoint, 1);
    }

    // Decodes a hex string: first byte XOR 3, each following byte XOR the previous encoded byte and the seed
    public static String decode(String encodedPayload, int obfSeed) {
        try {
            // Two hex characters make one byte, and an odd trailing character is ignored; a
            // payload under two characters makes the bytesBuf[0] access throw, so an empty string
            // is returned.
            int dataLength = encodedPayload.length() / 2;
            char[] charBuf = encodedPayload.toCharArray();
            byte[] bytesBuf = new byte[dataLength];
            for (int idx = 0; idx < dataLength; ++idx) {
                // Only lowercase hex digits parse; any other character gives indexOf -1 and
                // corrupts the byte.
                bytesBuf[idx] = (byte) ((("0123456789abcdef").indexOf(charBuf[idx * 2]) << 4) | ("0123456789abcdef").indexOf(charBuf[(idx * 2) + 1]) );
            }

            // Only the low eight bits of seed XOR 0x16 matter, so seed 0x16 gives diff 0.
            byte diff = (byte) ((obfSeed ^ 0x16)  & 0xff);
            byte prev;
            {
                // Since & binds tighter than ^, this is XOR 3; with made-up bytes 41 50 60 and
                // seed 0x16, byte 0 becomes 0x42.
                bytesBuf[0] = (byte) (bytesBuf[0] ^ 0x03 & 0xff);
                prev = bytesBuf[0];

                for (int idx = 1; idx < dataLength; ++idx) {
                    byte oneByte = bytesBuf[idx];

                    // prev is the decoded first byte for index 1 and the original encoded byte
                    // after that; continuing the example, 0x42^0x50 gives 0x12, then 0x50^0x60
                    // gives 0x30.
                    bytesBuf[idx] = (byte) (prev ^ bytesBuf[idx] ^ diff);
                    prev = oneByte;
                }
            }
            return new String(bytesBuf, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
