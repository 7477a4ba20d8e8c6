/*
 * Acts as the invocation handler behind a dynamic proxy, forwarding captcha events to a
 * TDRiskCaptchaCallback. On every call, invoke compares the called method's name with strings that
 * decode produces. It answers three identity-style names itself and routes three event names to
 * the callback. The success and failure routes also clear the shared static flag
 * CaptchaLauncher.launched.
 */
package cn.zenbedex.mobrisk.callback;

import cn.zenbedex.mobrisk.TDRiskCaptchaCallback;
import cn.zenbedex.mobrisk.bridge.CaptchaLauncher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class CaptchaCallbackHandler implements InvocationHandler {
    /**
     * May be null; invoke still answers the identity-style names but then ignores every event
     * name.
     */
    TDRiskCaptchaCallback callback;

    public CaptchaCallbackHandler(TDRiskCaptchaCallback callback){
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object object, Method method, Object[] args) throws Throwable {
        // Names are decoded again on every invoke rather than cached, so one call may run decode
        // up to six times.
        if (method.getName().equals(decode("4e3e48194e02490b", 53))){
            return object.getClass().toString();
        }
        if (method.getName().equals(decode("521b7a00512c5a2d", 2))){
            return object.getClass().hashCode();
        }
        if (method.getName().equals(decode("5f3f612b6c34", 59))){
            // This is a reference comparison. It is true only when an argument array exists and
            // its first element is this same proxy instance.
            if (args == null || object != args[0]){
                return false;
            }else{
                return true;
            }
        }

        // With no callback, every captcha event is dropped and CaptchaLauncher.launched is left
        // unchanged.
        if (callback != null){
            if (method.getName().equals(decode("557c534b574e4a", 109))){
                // The ready event leaves CaptchaLauncher.launched as it is; only the two final
                // outcomes clear it.
                callback.onReady();
                return null;
            }
            // The length checks pick the signature: one argument for success, two for failure. A
            // name match with any other count falls through to the final null.
            if (method.getName().equals(decode("550552234423423542", 20)) && args.length == 1){
                callback.onSuccess(String.valueOf(args[0]));
                CaptchaLauncher.launched = false;
                return null;
            }
            if (method.getName().equals(decode("557e47594f5c465d", 111)) && args.length == 2){
                // The first argument must be an Integer or the cast throws ClassCastException. The
                // second goes through String.valueOf, so null arrives as the text "null".
                callback.onFailed((Integer) args[0], String.valueOf(args[1]));
                CaptchaLauncher.launched = false;
                return null;
            }
        }
        return null;
    }
    /**
     * Turns each pair of lowercase hex digits into one byte, for example "4e" gives 4 << 4 | 14 =
     * 78. It then unmixes the bytes and reads the result as UTF-8.
     */
    public static String decode(String hexString, int key) {
        try {
            int lenArr = hexString.length()/2;
            char[] charArr = hexString.toCharArray();
            byte[] byteArr = new byte[lenArr];
            for (int i = 0; i < lenArr; i++) {
                int pos = i*2;
                byteArr[i] = (byte) (("0123456789abcdef".indexOf(charArr[pos]) << 4) | "0123456789abcdef".indexOf(charArr[pos + 1]));
            }

            // For key 53, keyByte is 53 ^ 0x10 = 0x25 = 37.
            byte keyByte = (byte) (key^0x10);
            byteArr[0] ^= 0x3a;
            byte lastByte = byteArr[0];
            for (int i = 1; i < lenArr; i++) {
                byte temp = byteArr[i];
                // Each byte is XORed with keyByte and with the previous raw input byte. The one
                // exception is byte 1, which uses byte 0 after byte 0 has already been XORed with
                // 0x3a.
                byteArr[i] ^= lastByte ^ keyByte;
                lastByte = temp;
            }
            return new String(byteArr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Empty input also lands here: byteArr[0] throws ArrayIndexOutOfBoundsException, so
            // the result is "".
            return "";
        }
    }
}
