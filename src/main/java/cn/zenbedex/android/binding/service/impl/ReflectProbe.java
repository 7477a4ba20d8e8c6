/*
 * Decides support by obtaining a Context through a reflectively called static method and then
 * querying a content provider for a flag. Its identifier getters all return null. isSupported
 * loads a class by decoded name, invokes a public no-argument static method on it and passes the
 * resulting Context to checkProvider. checkProvider reads one column of the first row and compares
 * it with a decoded constant. start notifies the listener at once.
 */
package cn.zenbedex.android.binding.service.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.zenbedex.android.binding.service.CollectorHost;
import cn.zenbedex.android.binding.service.ProviderConfig;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ReflectProbe extends CollectorHost {

    static {
        decode("22353d38", 21);
        decode("266c79686a6670", 81);
        decode("350812060f", 63);
        decode("2c101613", 62);
        decode("2013141e", 63);
        decode("302d2e2b34362d3a2a", 11);
        decode("206e63787369782c77622e6e6021216a6e716d392a6877766a29237d7769656f75756d26", 66);
        decode("35180702", 47);
    }

    public ReflectProbe(Context context, ProviderConfig config) {
        super(context, config);
    }

    // 将十六进制串还原为字节，再按链式异或解出原文
    private static String decode(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The mask is key XOR 0x20 and the first byte is XORed with 0x43, so this decoder
            // gives different output from the other probes' decoders for the same input.
            byte mask = (byte) (key ^ 0x20);
            bytes[0] ^= 0x43;
            byte prev = bytes[0];
            for (int index = 1; index < length; index++) {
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
    public final String getVaid() {
        return null;
    }

    @Override
    public final String getOaid() {
        return null;
    }

    @Override
    public final String getAaid() {
        return null;
    }

    @Override
    public final void start(ScheduledThreadPoolExecutor clock) {
        listener.onInvoked(this);
    }

    @Override
    public final String getPackageName() {
        return decode("0e50544b57", 120);
    }

    @Override
    public final boolean isSupported() {
        // The reflectively obtained Context is used rather than the inherited one. Any failure in
        // loading, lookup, invocation or the cast leaves it null, and isSupported then returns
        // false.
        Context context = null;
        try {
            Method method = Class
                    .forName(decode("221e1b070c171c5b5e00114f7e33060c0e0e0c1c3c2d0b061514", 49))
                    .getMethod(decode("203425223529381713223e272820373f2423", 2));
            method.setAccessible(true);
            // A null receiver is passed because the method is invoked as static; an instance
            // method would throw here and be caught.
            context = (Context) method.invoke(null);
        } catch (Throwable ignore) {
        }
        if (context == null) {
            return false;
        }
        return checkProvider(context);
    }

    private static boolean checkProvider(Context context) {
        Uri uri = Uri.parse(decode("20212c373c263763382d61212f6e6e25213e22766527383925666c3238262a203a3a2269", 13));
        // Selection is null while one decoded selection argument is supplied. An exception thrown
        // by query itself is outside any try and propagates out of isSupported.
        Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{decode("306a696c73716a7d6d", 76)}, null);
        // moveToFirst means only the first row is examined. An empty cursor gives false and is
        // closed below.
        if (cursor != null && cursor.moveToFirst()) {
            try {
                String value = cursor.getString(cursor.getColumnIndex(decode("35372d3930", 0)));
                // Comparing from the constant side means a null column value gives false rather
                // than an exception.
                return decode("73", 73).equals(value);
            } catch (Throwable t) {
                return false;
            } finally {
                cursor.close();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

}
