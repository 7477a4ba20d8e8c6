/*
 * Binder interface for sending requests to the auth service. Every method returns void and takes
 * an AuthCallbacks, which is the only path in these signatures for a reply. Most methods take one
 * request object. The eight methods marked @Deprecated instead take raw strings or credentials,
 * and two of them take a zzfr.
 */
package auth.api;

import android.os.IInterface;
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

public abstract interface AuthService extends IInterface {
    /**
     * GetTokenRequest calls this with the zzch it built from the refresh token.
     */
    void getAccessTokenRequest(zzch request, AuthCallbacks authCallbacks) throws RemoteException;

    void setAccountInfo(zzdj request, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void signInWithEmailLink(EmailAuthCredential emailAuthCredential, AuthCallbacks authCallbacks) throws RemoteException;

    void signUpWithEmail(zzcp request, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void verifyAssertion(zzfr request, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void signInWithPassword(String str, String str2, String str3, AuthCallbacks authCallbacks) throws RemoteException;

    void fetchProviders(zzdh request, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void sendPasswordResetEmail(String str, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void signInWithCustomToken(String str, String str2, AuthCallbacks authCallbacks) throws RemoteException;

    void getRecaptchaConfig(zzcl request, AuthCallbacks authCallbacks) throws RemoteException;

    void sendPhoneCode(zzdl request, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void verifyCustomToken(String str, zzfr request, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void verifyPhoneCredential(PhoneAuthCredential phoneAuthCredential, AuthCallbacks authCallbacks) throws RemoteException;

    @Deprecated
    void verifyPhoneNumber(String str, PhoneAuthCredential phoneAuthCredential, AuthCallbacks authCallbacks) throws RemoteException;

    void deleteAccount(zzcn request, AuthCallbacks authCallbacks) throws RemoteException;

    void createAuthUri(zzdd request, AuthCallbacks authCallbacks) throws RemoteException;
}
