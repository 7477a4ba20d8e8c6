/*
 * Stand-in for a phone vendor's id service contract (an AIDL interface the vendor's service
 * implements; not served by any registry). The binder calls go to whatever service is bound; the
 * descriptor is this interface's own name.
 */
package secondary;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIdService extends IInterface {

    boolean isSupported() throws RemoteException;
    String getOaidByPackage(String packageName) throws RemoteException;
    String getVaid() throws RemoteException;
    String getAaidByPackage(String packageName) throws RemoteException;

    abstract class Stub {
        static final String DESCRIPTOR = "secondary.IIdService";

        public static IIdService asInterface(final IBinder remote) {
            if (remote == null) {
                return null;
            }
            IInterface local = remote.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IIdService) {
                return (IIdService) local;
            }
            return new IIdService() {
                private Parcel call(int code, String arg) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (arg != null) {
                            data.writeString(arg);
                        }
                        remote.transact(code, data, reply, 0);
                        reply.readException();
                        return reply;
                    } finally {
                        data.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return remote;
                }

                @Override
                public boolean isSupported() throws RemoteException {
                    Parcel reply = call(1, null);
                    boolean value = reply.readInt() != 0;
                    reply.recycle();
                    return value;
                }

                @Override
                public String getOaidByPackage(String packageName) throws RemoteException {
                    Parcel reply = call(2, packageName);
                    String value = reply.readString();
                    reply.recycle();
                    return value;
                }

                @Override
                public String getVaid() throws RemoteException {
                    Parcel reply = call(3, null);
                    String value = reply.readString();
                    reply.recycle();
                    return value;
                }

                @Override
                public String getAaidByPackage(String packageName) throws RemoteException {
                    Parcel reply = call(4, packageName);
                    String value = reply.readString();
                    reply.recycle();
                    return value;
                }

            };
        }
    }
}
