package cn.zenbedex.android.collect;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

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
            cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key), "AES"));
            return cipher.doFinal(data);
        }

        /** Base64 cipher text in, plain bytes out. */
        public static byte[] decrypt(byte[] message, byte[] key) throws Exception {
            return run(javax.crypto.Cipher.DECRYPT_MODE, Base64.decode(message, Base64.NO_WRAP), key);
        }

        /** The inverse of {@link #decrypt(byte[], byte[])}: plain bytes in, Base64 cipher text out. */
        public static byte[] encrypt(byte[] message, byte[] key) throws Exception {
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
