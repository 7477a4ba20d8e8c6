/*
 * Client-side stub that sends each auth request over a Binder to the remote service. Every method
 * follows the same three steps: obtain a data parcel, write the arguments in parameter order
 * (strings and parcelables first, the AuthCallbacks binder last), then transact with a fixed code.
 * The methods return nothing, so any result has to come back through the callbacks binder passed
 * along. The write order and code of each method must stay aligned with what the service side
 * reads, or the request is decoded wrongly.
 */
package auth.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.zzch;
import com.google.android.gms.internal.firebase_auth.zzcl;
import com.google.android.gms.internal.firebase_auth.zzcn;
import com.google.android.gms.internal.firebase_auth.zzcp;
import com.google.android.gms.internal.firebase_auth.zzdd;
import com.google.android.gms.internal.firebase_auth.zzdh;
import com.google.android.gms.internal.firebase_auth.zzdj;
import com.google.android.gms.internal.firebase_auth.zzdl;
import com.google.android.gms.internal.firebase_auth.zzfr;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

import com.google.android.gms.internal.firebase_auth.ParcelUtils;
import com.google.android.gms.internal.firebase_auth.RemoteStubBase;

public final class FirebaseAuthServiceProxy extends RemoteStubBase implements AuthService {
    FirebaseAuthServiceProxy(IBinder iBinder) {
        // The string is handed to the superclass as the descriptor of the remote interface these
        // calls target.
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void getRecaptchaConfig(zzcl request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        // The code passed to transact selects the operation on the service side; reusing another
        // method's code would route this request to that operation instead.
        transact(111, parcel);
    }

    @Override
    public final void sendPhoneCode(zzdl request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(123, parcel);
    }

    @Override
    public final void signInWithCustomToken(String identifier, String continueUri, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Two strings go out before the callbacks; a Parcel carries no field names, so swapping
        // identifier and continueUri here would swap their meaning on the other side.
        parcel.writeString(identifier);
        parcel.writeString(continueUri);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(8, parcel);
    }

    @Override
    public final void verifyAssertion(zzfr request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(3, parcel);
    }

    @Override
    public final void signUpWithEmail(zzcp request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(124, parcel);
    }

    @Override
    public final void verifyPhoneNumber(String token, PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // A plain string precedes the credential here, unlike verifyPhoneCredential, which sends
        // the credential alone under a different code.
        parcel.writeString(token);
        ParcelUtils.writeParcelable(parcel, credential);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(24, parcel);
    }

    @Override
    public final void signInWithEmailLink(EmailAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, credential);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(29, parcel);
    }

    @Override
    public final void fetchProviders(zzdh request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        // The request-object methods differ only in parameter type and code, so one added in this
        // shape copies this pattern with its own code.
        transact(108, parcel);
    }

    @Override
    public final void signInWithPassword(String token, String email, String tenantId, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Three strings in a row: order is the only thing telling token, email and tenantId apart
        // for the reader.
        parcel.writeString(token);
        parcel.writeString(email);
        parcel.writeString(tenantId);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(11, parcel);
    }

    @Override
    public final void setAccountInfo(zzdj request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(129, parcel);
    }

    @Override
    public final void verifyCustomToken(String token, zzfr request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Same request type as verifyAssertion, but preceded by a token string and sent under code
        // 12 instead of 3.
        parcel.writeString(token);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(12, parcel);
    }

    @Override
    public final void getAccessTokenRequest(zzch request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(101, parcel);
    }

    @Override
    public final void verifyPhoneCredential(PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Credential only, under code 23; the variant that also sends a token is verifyPhoneNumber
        // with code 24.
        ParcelUtils.writeParcelable(parcel, credential);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(23, parcel);
    }

    @Override
    public final void deleteAccount(zzcn request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(112, parcel);
    }

    @Override
    public final void sendPasswordResetEmail(String token, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Only one string and the callbacks are written; no request object goes with this call.
        parcel.writeString(token);
        ParcelUtils.writeBinder(parcel, callbacks);
        transact(1, parcel);
    }

    @Override
    public final void createAuthUri(zzdd request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeBinder(parcel, callbacks);
        // Same shape as fetchProviders and deleteAccount; only the request type and the code
        // differ.
        transact(103, parcel);
    }
}
