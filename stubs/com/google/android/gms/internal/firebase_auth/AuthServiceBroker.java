// Stand-in for Firebase Auth (not served): the Play services sign-in service; in-memory e-mail accounts, password sign-in (code 11) only, answered with a new access token.
package com.google.android.gms.internal.firebase_auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AuthServiceBroker extends IGmsServiceBroker.Stub {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Long> created = new HashMap<>();
    private final Binder service = new Binder() {
        {
            attachInterface(null, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("com.google.firebase.auth.api.internal.IFirebaseAuthService");
            if (code != 11) {
                reply.writeException(new UnsupportedOperationException("The stand-in answers password sign-in only"));
                return true;
            }
            String email = data.readString(), password = data.readString();
            data.readString();
            IBinder callbacks = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
            boolean known = password != null && password.equals(passwords.get(email));
            if (known) {
                ParcelUtils.writeParcelable(answer, new zzey(java.util.UUID.randomUUID().toString()));
                ParcelUtils.writeParcelable(answer, new zzes("uid-" + Integer.toHexString(email.hashCode()), email, created.get(email),
                        System.currentTimeMillis(), Collections.singletonList(new zzfc("password")), new ArrayList<>()));
            } else {
                ParcelUtils.writeParcelable(answer, new Status(17009, "The password is invalid or the user does not exist"));
            }
            Parcel none = Parcel.obtain();
            callbacks.transact(known ? 2 : 5, answer, none, 0);
            answer.recycle();
            none.recycle();
            reply.writeNoException();
            return true;
        }
    };

    public void addAccount(String email, String password) {
        passwords.put(email, password);
        created.put(email, System.currentTimeMillis());
    }

    @Override
    public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        callbacks.onPostInitComplete(0, service, null);
    }
}
