package cn.zenbedex.android.config2;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.Config.DeviceIdProvider;
import cn.zenbedex.android.Config.EncodedStrings.PrefsStore;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * 采样门控：按存储的采样率（自存储时间起一天内有效）随机决定是否采样
 */

public final class SamplingGate {

    // 解码结果未被使用
    static {
        decode("6e346d6a6a6f2326333f39", 119);
    }

    /**
     * nextInt(100) yields 0 to 99. A rate of 0 or below never samples, a rate of 100 or more
     * always samples, and a rate of 30 samples about 30% of calls.
     */
    public static boolean shouldSample(Context context, String tag) {
        int configSampleRate = readSamplingRate(context, tag);
        boolean randomFallsInSampleRate = new SecureRandom().nextInt(100) < configSampleRate;
        return randomFallsInSampleRate;
    }

    private static String buildKey(String tag) {
        // One stored entry per tag. The tag is encoded before becoming part of the key.
        String key = decode("6e2f76717174383d28242260", 108) + DeviceIdProvider.encrypt(tag);
        return key;
    }

    private static String decode(String s, int i) {
        try {
            final byte[] hex2Byte = new byte[s.length() / 2];
            char[] hexCharArray = s.toCharArray();
            for (int j = 0; j < hex2Byte.length; j++) {
                final int a = ("0123456789abcdef".indexOf(hexCharArray[j << 1])) << 4;
                final int b = ("0123456789abcdef".indexOf(hexCharArray[(j << 1) + 1]));
                hex2Byte[j] = (byte) (a | b);
            }
            i ^= 83;
            hex2Byte[0] ^= 26;
            byte hex2Byte0 = hex2Byte[0];
            for (int k = 1; k < hex2Byte.length; k++) {
                hex2Byte[k] = (byte) (hex2Byte0 ^ hex2Byte[k] ^ i);
                hex2Byte0 = hex2Byte[k];
            }
            return new String(hex2Byte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores the time as hex followed by the count. readSamplingRate parses them back as hex and
     * decimal, so the two methods must keep the same format.
     */
    public static void report(Context context, String tag, long timeStamp, int count) {
        String key = buildKey(tag);
        String value = String.format(Locale.US, decode("3f3d3c6b6a2a", 56),
                Long.toHexString(timeStamp), count);
        PrefsStore.putString(context, key, value);
    }

    private static int readSamplingRate(Context context, String tag) {
        String key = buildKey(tag);
        String value = PrefsStore.getString(context, key, "");
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // Without the separator, or with an empty value, the rate is 0.
        if (value.contains(decode("3e7d", 46))) {
            String valQuotaValue = decode("3e70", 35);
            int quotaValueIndex = value.indexOf(valQuotaValue);
            // Assumes the separator is two characters long. This part holds the count, despite the
            // variable name.
            String timeStamp = value.substring(quotaValueIndex + 2);

            int samplingRate = 0;
            String samplingRateHead = value.substring(0, quotaValueIndex);

            long timeStamp2 = 0;
            // If either parse fails, the time stays 0, which counts as older than one day and
            // gives 0. If only the count fails, the rate is 0 as well.
            try {
                timeStamp2 = Long.parseLong(samplingRateHead, 16);
                samplingRate = Integer.parseInt(timeStamp);
            } catch (Exception e) {
            }
            // Entries older than 24 hours (86,400,000 ms) give 0. A stored time in the future
            // counts as fresh.
            boolean isOneDayBetweenTime2Now = System.currentTimeMillis() - timeStamp2 > 24 * 60 * 60 * 1000;
            if (isOneDayBetweenTime2Now) {
                return 0;
            }
            return samplingRate;
        } else {
            return 0;
        }
    }
}
