package cn.zenbedex.android.shell.json;

import cn.zenbedex.android.collect.CryptoUtils;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Encrypts a JSON payload under a key, as Base64 text.
 */
public final class JsonBuilder {

    private JsonBuilder() {
    }

    public static String encrypt(JSONObject json, String key) throws Exception {
        return new String(CryptoUtils.Cipher.encrypt(json.toString().getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }
}
