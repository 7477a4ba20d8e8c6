/*
 * Binder callback interface through which the auth service reports how a request ended: a code, a
 * token, account data, a credential, or a failure Status. AuthCallbacksStub decodes each incoming
 * transaction and calls the matching method here. Every method can throw RemoteException, as
 * binder interface methods do.
 */
package auth.api;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzeb;
import com.google.android.gms.internal.firebase_auth.zzed;
import com.google.android.gms.internal.firebase_auth.zzei;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzey;
import com.google.android.gms.internal.firebase_auth.zzff;
import com.google.firebase.auth.PhoneAuthCredential;

public abstract interface AuthCallbacks extends IInterface {
    void onCodeSent(String s) throws RemoteException;

    void onUpdateComplete(zzed response) throws RemoteException;

    /**
     * The stub reads the zzey argument from the parcel before the zzes one, which matches this
     * parameter order.
     */
    void onSignIn(zzey tokenResponse, zzes accountInfo) throws RemoteException;

    void onPhoneVerified(PhoneAuthCredential phoneAuthCredential) throws RemoteException;

    /**
     * The stub reads the Status before the PhoneAuthCredential.
     */
    void onPhoneError(Status status, PhoneAuthCredential phoneAuthCredential) throws RemoteException;

    void onGetAccountInfo(zzei response) throws RemoteException;

    void onUserInfo(zzff response) throws RemoteException;

    void onEmailSent(String s) throws RemoteException;

    void onSuccess() throws RemoteException;

    void onPasswordReset() throws RemoteException;

    void onError(Status status) throws RemoteException;

    void onCreateUser(zzey tokenResponse) throws RemoteException;

    void onLinkComplete(zzeb response) throws RemoteException;

    void onTokenReceived(String str) throws RemoteException;

    void onComplete() throws RemoteException;
}
