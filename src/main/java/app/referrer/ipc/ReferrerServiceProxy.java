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
     * Sends synchronous transaction 1. The caller owns and must recycle the returned reply. A
     * RuntimeException recycles the reply, and the request parcel is recycled in every case.
     */
    protected final Parcel transactAndReadException(Parcel parcel) throws RemoteException {
        Parcel parcel2 = Parcel.obtain();
        try {
            binder.transact(1, parcel, parcel2, 0);
            // Rethrows any exception the remote side wrote into the reply.
            parcel2.readException();
            return parcel2;
        } catch (RuntimeException e) {
            parcel2.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The interface token must be written before any arguments, so the remote side can match the
     * descriptor.
     */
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
