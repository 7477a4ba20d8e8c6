/*
 * Acts as the invocation handler behind a dynamic proxy, forwarding a single one-argument event to
 * a TDRiskCallback as text. Like CaptchaCallbackHandler, invoke matches called method names
 * against strings produced by its own decode on every call. It answers three identity-style names
 * itself and returns null for everything else.
 */
package cn.zenbedex.mobrisk.callback;

import cn.zenbedex.mobrisk.TDRiskCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 回调
 */
public class RiskCallbackHandler implements InvocationHandler {

    /**
     * May be null; the event name is still matched but nothing is forwarded.
     */
    TDRiskCallback callback;

    public RiskCallbackHandler(TDRiskCallback callback){
        this.callback = callback;
    }
    @Override
    public Object invoke(final Object object, Method method, final Object[] args) throws Throwable {
        if (method.getName().equals(decode("050c482b4e304939", 14))){
           return object.getClass().toString();
       }
        if (method.getName().equals(decode("19697a72515e5a5f", 121))){
            return object.getClass().hashCode();
        }
        if (method.getName().equals(decode("146f617b6c64", 98))){
            if (args == null || object != args[0]){
                return false;
            }else{
                return true;
            }
        }
        // Only a call with exactly one argument is forwarded, and String.valueOf turns a null
        // argument into "null".
        if (method.getName().equals(decode("1e38440b57004d", 32)) && args.length == 1){
            if (callback != null){
                callback.onEvent(String.valueOf(args[0]));
            }
        }
        // Both forwarded events and unmatched names return null.
        return null;
    }

    public static String decode(String hexString, int key) {
        try {
            int lenArr = hexString.length()/2;
            char[] charArr = hexString.toCharArray();
            byte[] byteArr = new byte[lenArr];
            for (int i = 0; i < lenArr; i++) {
                int pos = i*2;
                byteArr[i] = (byte) (("0123456789abcdef".indexOf(charArr[pos]) << 4) | "0123456789abcdef".indexOf(charArr[pos + 1]));
            }

            // The mixing constants here (0x19 and 0x71) differ from the captcha handler's, so the
            // same hex and key decode differently there. For key 14, keyByte is 14 ^ 0x19 = 23.
            byte keyByte = (byte) (key^0x19);
            byteArr[0] ^= 0x71;
            byte lastByte = byteArr[0];
            for (int i = 1; i < lenArr; i++) {
                byte temp = byteArr[i];
                // The byte is XORed with the previous raw byte, except that byte 1 uses byte 0
                // already XORed with 0x71.
                byteArr[i] ^= lastByte ^ keyByte;
                lastByte = temp;
            }
            return new String(byteArr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, including empty input that breaks at byteArr[0], a stack trace is
            // printed and "" is returned.
            return "";
        }
    }
}
