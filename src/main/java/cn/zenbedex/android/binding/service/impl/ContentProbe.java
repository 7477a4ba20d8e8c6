/*
 * Reads device identifiers by querying content providers and by reading a value through
 * DeviceIdProvider. getOaid, getVaid and getAaid each decode a provider key and pass it to
 * queryProvider. queryProvider resolves the key to one of three content URIs, runs the query and
 * returns a string column from the first row, or null on any miss. getVaid and getAaid append the
 * same decoded suffix to their URI, while getOaid appends nothing. isSupported and getTag read
 * values through DeviceIdProvider.fetch, and start reports to the inherited listener at once
 * without using the executor.
 */
package cn.zenbedex.android.binding.service.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.zenbedex.android.binding.service.CollectorHost;
import cn.zenbedex.android.binding.service.ProviderConfig;
import cn.zenbedex.android.util.DeviceIdProvider;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 通过内容提供者查询获取数据
 */
public final class ContentProbe extends CollectorHost {

    static {
        decode("57434e555e4455015a4f03434d0c175050560e1754511228627b6d525650424e581229624e445552404043587462042f414742",
                121);
        decode("55030b0e", 53);
        decode("571d100b001a0b5f04115d1d1352490e0e0850490a0f4c763c25330c080e1c10064c773c101a0b0c1e1e1d062a3c5a6806191c0a",
                39);
        decode("57434e555e4455015a4f03434d0c175050560e1754511228627b6d525650424e581229624e44555240404358746204214f474254",
                121);
        decode("4212081c15", 51);
        decode("5b484e4b", 112);
        decode("63243d3f3029", 12);
        decode("425c4346", 125);
    }

    /**
     * The context and config go to CollectorHost; queryProvider later reads the inherited context
     * field to reach the content resolver.
     */
    public ContentProbe(Context context, ProviderConfig config) {
        super(context, config);
    }

    // 将十六进制串还原为字节，再按链式异或解出原文
    private static String decode(String data, int key) {
        try {
            // Each pair of lowercase hex digits becomes one byte, so an odd trailing character is
            // ignored. An empty string leaves no bytes[0], and the resulting exception makes the
            // method return an empty string.
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                // For a pair such as "ab", 10 << 4 gives 160, and OR with 11 gives 171. A
                // character outside lowercase hex yields -1 from indexOf and corrupts the byte.
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The per-call mask is key XOR 0x36 truncated to a byte. It applies to every byte
            // after the first, and the first byte uses the fixed 0x34 instead.
            byte mask = (byte) (key ^ 0x36);
            bytes[0] ^= 0x34;
            byte prev = bytes[0];
            for (int index = 1; index < length; index++) {
                // Chaining makes each output byte depend on the decoded byte before it, so the
                // bytes must be processed strictly from index 1 upward.
                bytes[index] = (byte) (prev ^ bytes[index] ^ mask);
                prev = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final String getOaid() {
        return queryProvider(decode("5b1e181d", 38), "");
    }

    @Override
    public final String getVaid() {
        // The suffix is decoded into a new String on every call, and queryProvider appends it only
        // for the second and third URIs.
        String suffix = decode("050b0a08090e0f0d04", 60);
        return queryProvider(decode("42746b6e", 85), suffix);
    }

    @Override
    public final String getAaid() {
        String suffix = decode("050b0a08090e0f0d04", 60);
        return queryProvider(decode("55777f7a", 65), suffix);
    }

    @Override
    public final String getTag() {
        return DeviceIdProvider.fetch(decode("463a667f38383e66663b7a7f3430263d2126", 17));
    }

    @Override
    public final String getPackageName() {
        return decode("620e0e08", 39);
    }

    private String queryProvider(String providerKey, String append) {
        String contentUri;

        // 先按哈希值比较，再确认键相同
        int index = -1;
        switch (providerKey.hashCode()) {
            case 3403373:
                if (providerKey.equals(decode("5b010702", 57))) {
                    index = 0;
                }
                break;
            case 2986299:
                if (providerKey.equals(decode("555f5752", 105))) {
                    index = 1;
                }
                break;
            case 3611910:
                if (providerKey.equals(decode("420c1316", 45))) {
                    index = 2;
                }
                break;
        }

        // A key that matched none of the cases leaves index at -1 and falls to the default branch.
        switch (index) {
            case 0:
                contentUri = decode("57777a616a7061356e7b37777938236464623a236065261c564f59666264767a6c261d567a7061667474776c4056301b757376",
                        77);
                break;
            case 1:
                contentUri = decode("5709041f140e1f4b1005490907465d1a1a1c445d1e1b5862283127181c1a080412586328040e1f180a0a09123e284e6b050d081e",
                        51) + append;
                break;
            case 2:
                contentUri = decode("57121f040f1504500b1e52121c5d460101075f4605004379332a3c030701131f094378331f150403111112092533556709161305",
                        40) + append;
                break;
            default:
                // An unrecognised key is logged and returns null without touching the content
                // resolver.
                log(decode("771c313e3f256a78372425347a77337a6a33372b", 8));
                return null;
        }

        Uri uri = Uri.parse(contentUri);
        Cursor cursor = null;
        try {
            // Any Throwable from the query is swallowed, so cursor stays null and the method ends
            // by returning null.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable ignore) {
        }
        // On a newly returned cursor, moveToNext moves to the first row, so only that row is read.
        // An empty cursor is closed in the else branch.
        if (cursor != null && cursor.moveToNext()) {
            try {
                // getColumnIndex returns -1 when the column is absent. Any Throwable while reading
                // is logged, and the method falls through to return null.
                return cursor.getString(cursor.getColumnIndex(decode("427c66727b", 93)));
            } catch (Throwable t) {
                log(decode("716b5c41410e0b435157120e4b5859515b551b1f505d464d57467a6b4a405f464f4b0e155b12", 106)
                        + ContentProbe.class.getSimpleName() + decode("3e7e0c2a3724352c3730652b", 7) + t);
                Log.e(decode("63253c3e3128", 13), decode("5145", 110), t);
            } finally {
                // The cursor is closed on both the success path and the error path. An empty
                // cursor is closed in the branch below.
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        // This return is reached for a null or empty cursor and after a logged read error.
        return null;
    }


    @Override
    public final boolean isSupported() {
        try {
            String property = DeviceIdProvider.fetch(decode("44262432292934696e39396e743e3238292e3c3c3f24283e796e3536332c2e352232", 5));
            return decode("05", 12).equals(property);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void start(ScheduledThreadPoolExecutor clock) {
        listener.onInvoked(this);
    }
}
