/*
 * Reads an identifier and a support flag from the KeyguardManager system service through
 * reflection. The constructor looks up the service once. getOaid and isSupported each invoke a
 * no-argument method declared on the manager's runtime class, and they treat a missing service or
 * any reflective failure as null or false. getVaid and getAaid always return null, and start
 * notifies the listener immediately.
 */
package cn.zenbedex.android.binding.service.impl;

import android.app.KeyguardManager;
import android.content.Context;

import cn.zenbedex.android.binding.service.CollectorHost;
import cn.zenbedex.android.binding.service.ProviderConfig;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DeviceInfoUtil extends CollectorHost {

    private final KeyguardManager keyguardManager;

    public DeviceInfoUtil(Context context, ProviderConfig config) {
        super(context, config);
        // A null service leaves the field null, and both getters check for that first. An object
        // of another type would throw ClassCastException here.
        keyguardManager = (KeyguardManager) context.getSystemService(
                decode("4c2f3d3f33353237", 96));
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
            // This is the same chained decoding as the sibling probes, with a mask of key XOR 0x41
            // and the first byte XORed with 0x27.
            byte mask = (byte) (key ^ 0x41);
            bytes[0] ^= 0x27;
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
    public final String getOaid() {
        if (keyguardManager == null) {
            return null;
        }
        try {
            // getDeclaredMethod finds only methods declared on the exact runtime class, not
            // inherited ones. A missing method throws and is caught below.
            Object result = keyguardManager.getClass().getDeclaredMethod(
                    decode("482a31322f2006092f2a", 102)).invoke(keyguardManager);
            if (result == null) {
                return null;
            } else {
                return result.toString();
            }
        } catch (Throwable ignore) {
            return null;
        }
    }

    @Override
    public final String getVaid() {
        return null;
    }

    @Override
    public final String getAaid() {
        return null;
    }

    @Override
    public final String getPackageName() {
        return decode("642d011d1705", 64);
    }

    @Override
    public final boolean isSupported() {
        if (keyguardManager == null) {
            return false;
        }
        try {
            Object result = keyguardManager.getClass()
                    .getDeclaredMethod(decode("4e7d47416267787a617666", 38))
                    .invoke(keyguardManager);
            if (result == null) {
                return false;
            } else {
                // A non-Boolean result throws ClassCastException, which the catch turns into
                // false.
                return (Boolean) result;
            }
        } catch (Throwable ignore) {
            return false;
        }
    }

    @Override
    public final void start(ScheduledThreadPoolExecutor clock) {
        // The executor is not used, and the listener is told at once.
        listener.onInvoked(this);
    }

}
