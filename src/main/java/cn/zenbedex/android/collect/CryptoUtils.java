package cn.zenbedex.android.collect;

import android.util.Base64;

import cn.zenbedex.android.bugly.util.Md5Util;

import java.nio.charset.StandardCharsets;

import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's symmetric cipher: AES under the MD5 of the key, the cipher text carried as Base64.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    public static final class Cipher {

        private static byte[] run(int mode, byte[] data, byte[] key) throws Exception {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] aesKey = hex(Md5Util.md5(new String(key, StandardCharsets.UTF_8)));
            cipher.init(mode, new SecretKeySpec(aesKey, "AES"));
            return cipher.doFinal(data);
        }

        private static byte[] hex(String s) {
            byte[] out = new byte[s.length() / 2];
            for (int i = 0; i < out.length; i++) {
                out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
            }
            return out;
        }

        /** Base64 cipher text in, plain bytes out. */
        public static byte[] decrypt(byte[] message, byte[] key) throws Exception {
            return run(javax.crypto.Cipher.DECRYPT_MODE, Base64.decode(message, Base64.NO_WRAP), key);
        }

        /** The inverse of {@link #decrypt(byte[], byte[])}: plain bytes in, Base64 cipher text out. */
        public static byte[] decryptAlt(byte[] message, byte[] key) throws Exception {
            return Base64.encode(run(javax.crypto.Cipher.ENCRYPT_MODE, message, key), Base64.NO_WRAP);
        }

        /** A Base64 payload decrypted to text; null when it can't be. */
        public static String decrypt(String data, String key) {
            try {
                return new String(decrypt(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
