/*
 * Base for providers that holds the Android context, the listener and a list of log messages. log
 * and logError append to the list, and getLog joins it. Fixed strings are kept hex-encoded and
 * restored by decode at run time.
 */
package cn.zenbedex.android.binding.service;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectorHost implements ClassNameInvoker {
    private List messages;
    protected Context context;
    protected ProviderConfig listener;

    static {
        decode("5a425b59564f", 30);
    }

    public CollectorHost(Context context, ProviderConfig providerConfig) {
        this.messages = new ArrayList();
        this.context = context;
        this.listener = providerConfig;
    }

    /**
     * Each pair of hex digits becomes one byte. The first byte is XORed with 13, and every later
     * byte is XORed with the byte restored just before it and with 66 XOR i. The result is read as
     * UTF-8, and "" is returned if that fails.
     */
    private static String decode(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] toCharArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 << 1;
                bArr[i2] = (byte) ((byte) (("0123456789abcdef".indexOf(toCharArray[i3]) << 4) | ((byte) "0123456789abcdef".indexOf(toCharArray[i3 + 1]))));
            }
            byte b = (byte) (66 ^ i);
            bArr[0] = (byte) (13 ^ bArr[0]);
            // b2 carries the previous restored byte forward, so each byte depends on all earlier
            // ones and the string must be restored from the start.
            byte b2 = bArr[0];
            for (int i4 = 1; i4 < length; i4++) {
                bArr[i4] = (byte) ((b2 ^ bArr[i4]) ^ b);
                b2 = bArr[i4];
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final String getLog() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String orig : (List<String>) this.messages) {
            stringBuilder.append(orig);
            stringBuilder.append('\n');
        }
        String stringBuilder2 = stringBuilder.toString();
        // An empty message list yields null rather than an empty string.
        return TextUtils.isEmpty(stringBuilder2) ? null : stringBuilder2;
    }

    @Override
    public String getTag() {
        return null;
    }

    public final void logError(Exception exception) {
        List list = this.messages;
        StringBuilder stringBuilder = new StringBuilder();
        // The exception's toString follows a fixed decoded prefix.
        stringBuilder.append(decode("481d3b2635243d2621743a", 98));
        stringBuilder.append(exception);
        list.add(stringBuilder.toString());
    }

    public final void log(String str) {
        this.messages.add(str);
    }
}
