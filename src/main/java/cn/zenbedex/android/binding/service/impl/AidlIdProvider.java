package cn.zenbedex.android.binding.service.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import idservice.IdService;

import cn.zenbedex.android.binding.service.AbstractIdService;

public final class AidlIdProvider extends AbstractIdService {

    private IdService idService;

    public AidlIdProvider(Context context, cn.zenbedex.android.binding.service.ProviderConfig config) {
        super(context, config);
    }


    /**
     * This uses the same chained XOR scheme as the other providers, but with 0x18 for the first
     * byte.
     */
    private static String decrypt(String text, int i) {
        try {
            String key2 = "0123456789abcdef";
            char[] S = text.toCharArray();
            int len = text.length() / 2;
            byte[] e = new byte[len];
            for (int a = 0; a < len; a++) {
                e[a] = (byte) ((key2.indexOf(S[a * 2]) << 4) | key2.indexOf(S[a * 2 + 1]));
            }
            byte k = (byte) i;
            k ^= 0x78;
            // The first byte is decoded alone and then seeds the chain for the following bytes.
            e[0] = (byte) (0x18 ^ e[0]);
            //循环解密
            byte previous = e[0];
            for (int a = 1; a < len; a++) {
                e[a] = (byte) (previous ^ e[a] ^ k);
                previous = e[a];
            }
            //返回字符串
            return new String(e, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returned only after an exception, so the result can be an empty string.
        return "";
    }

    @Override
    public String getPackageName() {
        return decrypt("5e0320373f3f", 79);
    }

    @Override
    protected Intent createIntent() {
        // The intent's action and target package are both set, so it resolves only to that
        // package's service.
        Intent intent = new Intent(decrypt("797a7f636873783f286362716a7f733e3a776268737435366b67", 13));
        intent.setPackage(decrypt("7b7678393575706c677c7730376b6d7e6f6167", 2));
        return intent;
    }

    @Override
    public String getAaid() {
        // This is null until onConnected runs, and remote errors are swallowed so the caller gets
        // null.
        if (idService != null) {
            try {
                return idService.getAaid();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    public String getOaid() {
        if (idService != null) {
            try {
                return idService.getOaid();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    public String getVaid() {
        // This provider never supplies a VAID.
        return null;
    }

    @Override
    public boolean isSupported() {
        // Reports unsupported both before binding and when the remote call fails.
        if (idService != null) {
            try {
                return idService.isSupported();
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    @Override
    protected void onBinderConnected(IBinder service) {
        // Scheduling runs only after the interface is stored, so the scheduled task sees a usable
        // service.
        idService = IdService.IdServiceStub.asInterface(service);
        listener.onInvoked(this);
    }
}
