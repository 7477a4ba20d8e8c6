/*
 * Stand-in helper for the phone vendors' id service contracts (stubs/idservice, stubs/primary,
 * stubs/secondary): one binder proxy that sends each call of a contract as the transaction of its
 * position in the contract, with its String argument if any, and reads back a String or a boolean.
 */
package idservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public final class VendorBinder {

    private VendorBinder() {
    }

    /** The local implementation when the binder has one, else a proxy; null for a null binder. */
    public static <T extends IInterface> T asInterface(Class<T> type, IBinder remote, String... methods) {
        if (remote == null) {
            return null;
        }
        String descriptor = type.getName();
        IInterface local = remote.queryLocalInterface(descriptor);
        if (type.isInstance(local)) {
            return type.cast(local);
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) {
                return remote;
            }
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(remote, args);
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                if (args != null) {
                    data.writeString((String) args[0]);
                }
                remote.transact(Arrays.asList(methods).indexOf(method.getName()) + 1, data, reply, 0);
                reply.readException();
                return method.getReturnType() == boolean.class ? (Object) (reply.readInt() != 0) : reply.readString();
            } finally {
                data.recycle();
                reply.recycle();
            }
        }));
    }
}
