/*
 * Binds to a second external identifier service by explicit class name and passes identifier
 * queries to it over the IIdService interface from the secondary package. The base class binds
 * using createIntent, and onBinderConnected stores the proxy and notifies the listener. OAID and
 * AAID are requested for this app's own package name, while VAID is requested without one. getTag
 * reads a value from DeviceIdProvider instead of the bound service.
 */
package cn.zenbedex.android.binding.service.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.binding.service.AbstractIdService;
import cn.zenbedex.android.binding.service.ProviderConfig;
import cn.zenbedex.android.util.DeviceIdProvider;

import secondary.IIdService;

public final class SecondaryIdConnector extends AbstractIdService {

    /**
     * Static, so it is shared by every instance: a connection made by one instance is seen by all,
     * and the last binder connected replaces earlier ones.
     */
    private static IIdService service;

    public SecondaryIdConnector(Context context, ProviderConfig config) {
        super(context, config);
    }

    @Override
    protected Intent createIntent() {
        try {
            Intent intent = new Intent();
            // Package and class names are decoded on each call; any exception yields null instead
            // of an intent.
            intent.setClassName(decode("5f111f5e4912015a571c0e02171b11100a0b0a1902171b", 0x57), decode("5f797736217a69323f74666a7f737978626362716a7f733e1f54666a7f737978424362716a7f73", 0x3F));
            return intent;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onBinderConnected(IBinder binder) {
        // Writing the field before notifying lets the listener query right away.
        this.service = IIdService.Stub.asInterface(binder);
        listener.onInvoked(this);
    }

    @Override
    public boolean isSupported() {
        // Before a binder connects, the service is null and the query reports unsupported.
        if (this.service == null) {
            return false;
        }
        try {
            return this.service.isSupported();
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public String getOaid() {
        if (this.service == null) {
            return null;
        }
        try {
            // The identifier is requested for this app's package, taken from the context.
            return this.service.getOaidByPackage(this.context.getPackageName());
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public String getVaid() {
        if (this.service == null) {
            return null;
        }
        try {
            // Unlike OAID and AAID, VAID is fetched without a package argument.
            return this.service.getVaid();
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public String getAaid() {
        if (this.service == null) {
            return null;
        }
        try {
            return this.service.getAaidByPackage(this.context.getPackageName());
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public String getTag() {
        // The key passed to DeviceIdProvider is decoded on each call.
        return DeviceIdProvider.fetch(decode("4e2d7172393b31292971722a366e682327312a3631", 0x7a));
    }

    @Override
    public String getPackageName() {
        return decode("700b09031b1b", 0x48);
    }

    // Decodes a hex string that was chain-XORed with the given key
    private static String decode(String value, int secret) {
        // Same scheme as the other connectors' decoders but with its own constants, so a string
        // encoded for one class decodes differently in another.
        char[] chars;
        byte[] bytes;
        try {
            // An empty value throws on bytes[0] and returns an empty string; a trailing odd
            // character is dropped.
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
            byte key = (byte) (secret ^ 74);
            bytes[0] = (byte) (bytes[0] ^ 60);
            byte previous = bytes[0];
            for (int i3 = 1; i3 < length; i3++) {
                // Each byte is unmasked with the previous decoded byte and the key, so an error in
                // one byte carries into the next.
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
