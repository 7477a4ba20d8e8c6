/*
 * Stand-in for a phone vendor's id service contract (an AIDL interface the vendor's service
 * implements; not served by any registry). Calls go through idservice.VendorBinder.
 */
package secondary;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import idservice.VendorBinder;

public interface IIdService extends IInterface {
    boolean isSupported() throws RemoteException;
    String getOaidByPackage(String packageName) throws RemoteException;
    String getVaid() throws RemoteException;
    String getAaidByPackage(String packageName) throws RemoteException;

    abstract class Stub {
        public static IIdService asInterface(IBinder remote) {
            return VendorBinder.asInterface(IIdService.class, remote, "isSupported", "getOaidByPackage", "getVaid", "getAaidByPackage");
        }
    }
}
