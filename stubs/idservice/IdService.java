/*
 * Stand-in for a phone vendor's id service contract (an AIDL interface the vendor's service
 * implements; not served by any registry). Calls go through idservice.VendorBinder.
 */
package idservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IdService extends IInterface {
    boolean isSupported() throws RemoteException;
    String getOaid() throws RemoteException;
    String getAaid() throws RemoteException;

    abstract class IdServiceStub {
        public static IdService asInterface(IBinder remote) {
            return VendorBinder.asInterface(IdService.class, remote, "isSupported", "getOaid", "getAaid");
        }
    }
}
