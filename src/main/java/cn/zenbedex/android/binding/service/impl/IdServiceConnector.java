/*
 * Binds to an external identifier service through an explicit intent and, once the binder arrives,
 * forwards each identifier query to it over the IIdService interface. createIntent supplies the
 * action and component for the base class to bind with. onBinderConnected wraps the binder, stores
 * the proxy and notifies the listener. Until that callback the service field is null, so
 * isSupported returns false and each getter returns null; a remote call that throws is handled the
 * same way.
 */
package cn.zenbedex.android.binding.service.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.binding.service.AbstractIdService;
import cn.zenbedex.android.binding.service.ProviderConfig;

import primary.IIdService;

public final class IdServiceConnector extends AbstractIdService {

    /**
     * Decoded once at class load; the package and class together pin the intent to one component.
     */
    private static final String SERVICE_ACTION = decode("40333d7c702d3939627c212d70703d2822393e7f503d3f39293f33243232", 0x66);
    private static final String SERVICE_PACKAGE = decode("400f01404c1105055e401d114c7e2506031f0a0b0b08191610083e0e0e", 0x5A);
    private static final String SERVICE_CLASS = decode("40717f3e326f7b7b203e636f32005b787d617475757667686e7640707017005b787d617475757667686e764070706a4b6a7962777b", 0x24);

    /**
     * Null until onBinderConnected runs; every query checks it first.
     */
    private IIdService service;

    public IdServiceConnector(Context context, ProviderConfig config) {
        super(context, config);
    }

    
    @Override
    protected Intent createIntent() {
        Intent intent = new Intent(SERVICE_ACTION);
        // Setting the component makes the intent explicit, so only that one service class can
        // receive the binding.
        intent.setComponent(new ComponentName(SERVICE_PACKAGE, SERVICE_CLASS));
        return intent;
    }

    @Override
    protected void onBinderConnected(IBinder service) {
        // asInterface turns the raw binder into a callable proxy. It is stored before the listener
        // is told, so the listener can query immediately.
        this.service = IIdService.Stub.asInterface(service);
        listener.onInvoked(this);
    }

    @Override
    public boolean isSupported() {
        if (this.service != null) {
            try {
                // Catching Throwable covers a RemoteException from a dead service as well as
                // runtime errors, and maps all of them to false.
                return this.service.isSupported();
            } catch (Throwable th) {
                return false;
            }
        }
        return false;
    }

    @Override
    public String getOaid() {
        if (this.service != null) {
            try {
                return this.service.getOaid();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    @Override
    public String getVaid() {
        if (this.service != null) {
            try {
                return this.service.getVaid();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    @Override
    public String getAaid() {
        if (this.service != null) {
            try {
                return this.service.getAaid();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    @Override
    public String getPackageName() {
        // The connector name is decoded on every call rather than cached.
        return decode("62524646", 0x19);
    }

    // Decodes a hex string that was chain-XORed with the given key
    private static String decode(String value, int secret) {
        char[] chars;
        byte[] bytes;
        try {
            int length = value.length() / 2;
            chars = value.toCharArray();
            bytes = new byte[length];
            int i = 0;
            int i2 = 0;
            while (i < length) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i2]) << 4) | "0123456789abcdef".indexOf(chars[i2 + 1])) & 255);
                i++;
                i2 += 2;
            }
            byte key = (byte) (secret ^ 89);
            bytes[0] = (byte) (bytes[0] ^ 35);
            byte previous = bytes[0];
            for (int i3 = 1; i3 < length; i3++) {
                bytes[i3] = (byte) ((previous ^ bytes[i3]) ^ key);
                previous = bytes[i3];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
