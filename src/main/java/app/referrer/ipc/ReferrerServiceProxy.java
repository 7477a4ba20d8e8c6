/*
 * Base for a Binder client. A subclass builds a request with newParcelWithToken, writes its
 * arguments, sends it with transactAndReadException and reads the result from the returned reply.
 * The binder and the fixed interface descriptor are set at construction.
 */
package app.referrer.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy base that sends transaction 1 to the remote service.
 */
public class ReferrerServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    /**
     * Sends transaction code 1 with flags 0, so the call waits for a reply, and rethrows any
     * exception the remote side wrote. The data parcel is recycled in the finally block; the
     * caller owns the returned reply and must recycle it.
     */
    protected final Parcel transactAndReadException(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final Parcel newParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected ReferrerServiceProxy(IBinder binder) {
        String descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
