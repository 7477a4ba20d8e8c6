/*
 * Reports whether a device content provider offers identifiers by calling one provider method and
 * reading two values from the returned Bundle. It never returns an identifier itself, since
 * getOaid, getVaid and getAaid all yield null. Every constant is stored encoded and turned into
 * text once, at class load, by the private decode routine.
 */
package cn.zenbedex.android.binding.service.impl;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import cn.zenbedex.android.binding.service.CollectorHost;
import cn.zenbedex.android.binding.service.ProviderConfig;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ContentIdConnector extends CollectorHost {

    /**
     * The provider address, method name, bundle keys and connector name are decoded when the class
     * initializes. If decoding fails, a constant becomes the empty string rather than throwing.
     */
    private static final Uri CONTENT_URI = Uri.parse(decode("64212c373c263763382d61206d6d363a2625626a202c26373030207b6b202c2637303020", 0x00));
    private static final String CALL_METHOD = decode("6e2b111734312e2c37", 0x1C);
    private static final String KEY_SUPPORTED = decode("6e78626467627d7f64", 0x4F);
    private static final String KEY_RESULT_CODE = decode("644d4a40", 0x6C);
    private static final String CONNECTOR_NAME = decode("49414d5152", 0x77);

    public ContentIdConnector(Context context, ProviderConfig config) {
        super(context, config);
    }

    @Override
    public String getOaid() {
        // This connector only answers isSupported; no identifier is read from the provider.
        return null;
    }

    @Override
    public boolean isSupported() {
        return checkSupport();
    }   
    
    @Override
    public void start(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        // Nothing is bound or scheduled here, so the listener is told at once and the executor
        // argument is ignored.
        listener.onInvoked(this);
    }

    @Override
    public String getVaid() {
        return null;
    }

    @Override
    public String getAaid() {
        return null;
    }
    
    @Override
    public String getPackageName() {
        return CONNECTOR_NAME;
    }

    private boolean checkSupport() {
        try {
            // supported only when the provider answers with result code 0
            boolean result = true;
            int code = -1;
            // From API 17 an unstable client is used, which keeps the calling process alive if the
            // provider process dies.
            if (Build.VERSION.SDK_INT >= 17) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(CONTENT_URI);
                if (client != null) {
                    Bundle bundle;
                    try {
                        bundle = client.call(CALL_METHOD, null, null);
                    } finally {
                        // The client is released in finally even when call throws; close replaces
                        // release from API 24.
                        if (Build.VERSION.SDK_INT >= 24) {
                            client.close();
                        } else {
                            client.release();
                        }
                    }
                    if (bundle != null) {
                        // Missing keys fall back to -1 for the code and true for the flag. A
                        // bundle holding only code 0 therefore counts as supported, while a bundle
                        // without the code stays at -1 and fails.
                        code = bundle.getInt(KEY_RESULT_CODE, -1);
                        result = bundle.getBoolean(KEY_SUPPORTED, true);
                    }
                }
            } else {
                // Before API 17 the resolver calls the provider directly, without a separate
                // client.
                Bundle bundle = context.getContentResolver().call(CONTENT_URI, CALL_METHOD, null, null);
                if (bundle != null) {
                    code = bundle.getInt(KEY_RESULT_CODE, -1);
                    result = bundle.getBoolean(KEY_SUPPORTED, true);
                }
            }
            // Example: no provider or a null bundle leaves code at -1, giving false; code 0 with
            // the flag set to false also gives false.
            return code == 0 && result;
        } catch (Exception e) {
            // Any failure, such as a missing provider, is logged and reported as unsupported.
            logError(e);
            return false;
        }
    }

    // Decodes a hex string that was chain-XORed with the given key
    private static String decode(String value, int secret) {
        // Each two hex digits become one byte ("3f" gives 3*16+15 = 63). The first byte is XORed
        // with a fixed constant, each later byte with the previous decoded byte and a key derived
        // from secret, and the result is read as UTF-8.
        char[] chars;
        byte[] bytes;
        try {
            // A trailing odd character is ignored. An empty value makes bytes[0] throw, which the
            // catch turns into an empty string.
            int length = value.length() / 2;
            chars = value.toCharArray();
            bytes = new byte[length];
            int i = 0;
            int i2 = 0;
            while (i < length) {
                // Digits must be lowercase: any other character gives indexOf -1 and corrupts the
                // byte rather than failing.
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i2]) << 4) | "0123456789abcdef".indexOf(chars[i2 + 1])) & 255);
                i++;
                i2 += 2;
            }
            byte key = (byte) (secret ^ 45);
            bytes[0] = (byte) (bytes[0] ^ 7);
            byte previous = bytes[0];
            for (int i3 = 1; i3 < length; i3++) {
                // Chaining uses the already decoded previous byte, so bytes must be processed
                // strictly left to right.
                bytes[i3] = (byte) ((previous ^ bytes[i3]) ^ key);
                previous = bytes[i3];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
}
