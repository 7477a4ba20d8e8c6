package cn.zenbedex.android.device;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.Config.EncodedStrings.PrefsStore;
import cn.zenbedex.android.collect.CryptoUtils.Cipher;
import cn.zenbedex.android.config2.FileUtil;
import cn.zenbedex.android.config2.StringUtils;
import cn.zenbedex.android.shell.common.ErrorFormatter;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Resolves a persistent id from two stored copies and records in flags how each copy fared.
 */
public final class DeviceIdProvider {

    /**
     * Bits 1 and 2 mean stored part 1 or 2 is empty; 32 and 64 mean its decryption failed; 512 and
     * 1024 mean it disagrees with the chosen id.
     */
    private static int flags;
    private static String deviceId;
    static Map counts;

    public static String resolveDeviceId(Context context) {
        // Reset on every call, so flags only describe the most recent resolution.
        flags = 0;

        String[] decrypted = new String[3];
        String[] encrypted = new String[3];

        // Slot 0 is never filled from storage, so decrypted[0] stays null and only slots 1 and 2
        // take part.
        encrypted[0] = "";
        encrypted[1] = PrefsStore.getString(context, decode("4a2a7374353f363120637e377324", 1), "");
        if ("".equals(encrypted[1])) {
            encrypted[1] = null;
        }
        encrypted[2] = FileUtil.readFile(new File(context.getFilesDir().getAbsolutePath(),
                decode("10054f1641", 100)));
        // Starts at 1 so the bit index matches the part index; for example, an empty file sets bit
        // 2, which is value 4.
        for (int i = 1; i < encrypted.length; i++) {
            String ss = encrypted[i];
            if (ss == null || ss.length() == 0) {
                flags |= (1 << i);
            }
        }
        decrypted[1] = decryptPart(1, encrypted[1]);
        decrypted[2] = decryptPart(2, encrypted[2]);

        // 从未生成过
        if (StringUtils.allEmpty(decrypted)) {
            String uuid = UUID.randomUUID().toString();
            String encrypt = (String) HelperJNI.E₤₤£₤₤₤₤₤(2, new Object[]{uuid});
            // Writing runs on a separate thread so the caller does not wait on disk I/O.
            Thread writeIdToStore = new Thread(new IdWriter(context, encrypt));

            String tname = decode("4a0c161e14060c48", 44);
            writeIdToStore.setName(tname);
            writeIdToStore.start();

            return encrypt;
        }

        // Counts how many stored parts agree on each value, so the most common one wins.
        counts = new HashMap();
        for (int i = 0; i < decrypted.length; i++) {
            String decrypt = decrypted[i];

            if (TextUtils.isEmpty(decrypt) || decode("50282a33", 8).equals(decrypt)) {
                continue;
            }

            if (counts.containsKey(decrypt)) {
                counts.put(decrypt, (Integer) counts.get(decrypt) + 1);
            } else {
                counts.put(decrypt, 1);
            }
        }
        TreeMap treeMap = new TreeMap(new CountComparator());
        treeMap.putAll(counts);
        // Throws NoSuchElementException if every part was skipped, because counts is then empty.
        String decrypt = (String) treeMap.firstKey();

        // Writes the winning id back so that both stores agree on later runs.
        Thread writeIdToStore = new Thread(new IdWriter(context, decrypt));
        String name = decode("4a273d353f2d2763", 7);
        writeIdToStore.setName(name);
        writeIdToStore.start();

        if (decrypted[1] != null && !decrypt.equals(decrypted[1])) {
            flags |= 512;
        }

        if (decrypted[2] != null && !decrypt.equals(decrypted[2])) {
            flags |= 1024;
        }
        // Keeps both raw parts around a separator, with an empty side when a part is missing, for
        // getDeviceId().
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(decrypted[1])) {
            sb.append(decrypted[1]);
        }

        sb.append(decode("1d", 8));

        if (!TextUtils.isEmpty(decrypted[2])) {
            sb.append(decrypted[2]);
        }
        DeviceIdProvider.deviceId = sb.toString();
        return decrypt;
    }

    /**
     * Returns null when no key exists for the index or the input is empty; a decryption error also
     * sets bit 16 << partIndex.
     */
    private static String decryptPart(int partIndex, String encrypted) {
        String partGap = (String) HelperJNI.E₤₤£₤₤₤₤₤(3, new Object[]{partIndex});
        if (partGap == null) {
            return null;
        }

        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }

        try {
            byte[] message = encrypted.getBytes(decode("4b54471e40", 110));
            byte[] key = partGap.getBytes(decode("4b7d6e3769", 71));
            byte[] rs = Cipher.decrypt(message, key);
            String charset = decode("4b11025b05", 43);
            return new String(rs, charset);
        } catch (Throwable e) {
            ErrorFormatter.report(ErrorFormatter.Tags.TAG, e.getMessage());
            flags |= 16 << partIndex;
            return null;
        }
    }

    static int getFlags() {
        return flags;
    }

    /**
     * Turns pairs of hex characters into bytes. The first byte is XORed with 62, and each later
     * byte is XORed with the previous decoded byte and with key ^ 59. Any error yields "".
     */
    private static String decode(final String data, int key) {
        try {
            char[] hexOfData = data.toCharArray();
            // With an odd length, the final hex character is ignored.
            int len = data.length() / 2;
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = 2 * i;

                int high = "0123456789abcdef".indexOf(hexOfData[p]) << 4;
                int low = "0123456789abcdef".indexOf(hexOfData[p + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte prev;
            key = key ^ 59;
            prev = bytes[0] = (byte) (bytes[0] ^ 62);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ key);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Like decryptPart, but encrypts the given id, reports nothing and leaves flags untouched.
     */
    private static String encryptPart(int partIndex, String id) {
        if (id == null) {
            return null;
        }


        String partGap = (String) HelperJNI.E₤₤£₤₤₤₤₤(
                3, new Object[]{partIndex});
        if (partGap == null) {
            return null;
        }

        try {
            byte[] message = id.getBytes(decode("4b687b227c", 82));
            byte[] key = partGap.getBytes(decode("4b54471e40", 110));
            byte[] rs = Cipher.encrypt(message, key);
            String charset = decode("4b2e3d643a", 20);
            return new String(rs, charset);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null until resolveDeviceId has taken the path that finds an existing stored id.
     */
    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * Writes one stored part each to preferences and the file, derived from the given id.
     */
    static final class IdWriter implements Runnable {
        private String part;
        private Context context;

        IdWriter(Context context, String id) {
            this.part = id;
            this.context = context;
        }

        @Override
        public final void run() {
            // If writing to preferences throws, the file write is skipped.
            try {
                String w1 = decode("4a421b1c5d575e59480b165f1b4c", 105);
                PrefsStore.putString(context, w1, encryptPart(1, part));
                FileUtil.writeFile(new File(context.getFilesDir().getAbsolutePath(), decode(
                        "10206a3364", 65)), encryptPart(2, part));
            } catch (Exception ignored) { }
        }
    }

}
