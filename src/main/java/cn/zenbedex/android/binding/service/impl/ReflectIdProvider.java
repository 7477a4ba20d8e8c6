package cn.zenbedex.android.binding.service.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.binding.service.CollectorHost;
import cn.zenbedex.android.util.DeviceIdProvider;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ReflectIdProvider extends CollectorHost {

    private Class providerClass;
    private Object providerInstance;

    public ReflectIdProvider(Context context, cn.zenbedex.android.binding.service.ProviderConfig config) {
        super(context, config);
        // Any failure leaves providerClass or providerInstance null, and the getters then return
        // null.
        try {
            String className = decrypt("09656b2a2666637f746f64232e64232e6d74752b0e445d4b74707664687e524d7475", 123);
            providerClass = Class.forName(className);
            // newInstance needs an accessible no-argument constructor, otherwise providerInstance
            // stays null.
            providerInstance = providerClass.newInstance();
        } catch (Throwable t) {
        }
    }


    @Override
    public String getPackageName() {
        return decrypt("321f06000c0a", 28);
    }

    @Override
    public String getTag() {
        String demmValue = DeviceIdProvider.fetch(decrypt("18500c0e4951510a16510a155e5a4c574b4c0d0d424145", 95));
        String buildValue = DeviceIdProvider.fetch(decrypt("1864383a7d65653e216a6e78637f7839347572784352647d71", 107));
        String serialValue = DeviceIdProvider.fetch(decrypt("18277b793e26267d61267d62292d3b203c3b7a7736313b", 40));
        // Null is returned only when all three values are empty. The Android ID alone is not
        // enough.
        boolean isEmpty = TextUtils.isEmpty(demmValue) && TextUtils.isEmpty(buildValue) && TextUtils.isEmpty(serialValue);
        if (isEmpty) {
            return null;
        }
        String androidIdValue = DeviceIdProvider.fetch(decrypt("18267a772c273e337163282c3a213d3a7b7c3c362a2c333330212e36", 41));
        // The fields are joined in a fixed order: serial, Android ID, first value, then build
        // value. Each separator is decoded with its own key, so the separators can differ, and an
        // empty field still keeps its slot.
        return serialValue + decrypt("16", 96) + androidIdValue + decrypt("16", 98) + demmValue + decrypt("16", 112) + buildValue;
    }

    @Override
    public String getAaid() {
        if (providerInstance == null) return null;
        try {
            // The method is looked up on every call and must take exactly one Context argument.
            Method sdk = providerClass.getDeclaredMethod(decrypt("0d43507a4f494c", 83), Context.class);
            return (String) sdk.invoke(providerInstance, context);
        } catch (Throwable t) {
            return null;
        }
    }


    @Override
    public String getOaid() {
        if (providerInstance == null) return null;
        try {
            Method sdk = providerClass.getDeclaredMethod(decrypt("0d6d7e4d786762", 125), Context.class);
            return (String) sdk.invoke(providerInstance, context);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public String getVaid() {
        if (providerInstance == null) return null;
        try {
            Method sdk = providerClass.getDeclaredMethod(decrypt("0d415276434b4e", 81), Context.class);
            return (String) sdk.invoke(providerInstance, context);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        // This is true even if instantiation failed, as long as the class loaded, and then the
        // getters still return null.
        return providerClass != null || providerInstance != null;
    }

    /**
     * This is the same chained XOR decoding as the other providers, but with key mask 0x12 and
     * first-byte mask 0x6a.
     */
    private static String decrypt(String signAndAesKey, int useWho) {
        try {
            char[] S = signAndAesKey.toCharArray();
            int len = signAndAesKey.length() / 2;
            byte[] e = new byte[len];
            for (int i = 0; i < len; i++) {
                e[i] = (byte) (("0123456789abcdef".indexOf(S[i * 2]) << 4) | "0123456789abcdef".indexOf(S[i * 2 + 1]));
            }
            byte k = (byte) useWho;
            // This is only the low 8 bits of useWho. Values of 256 or more wrap, for example 300
            // becomes 44.
            k ^= 0x12;

            e[0] = (byte) (0x6a ^ e[0]);
            //循环解密
            byte previous = e[0];
            for (int i = 1; i < len; i++) {
                e[i] = (byte) ((previous) ^ e[i] ^ k);
                previous = e[i];
            }
            //返回字符串
            return new String(e, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    @Override
    public void start(ScheduledThreadPoolExecutor delayer) {
        listener.onInvoked(this);
    }
}
