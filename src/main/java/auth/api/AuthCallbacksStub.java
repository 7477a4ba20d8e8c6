/*
 * Receiving side of the callback binder. It is created with a fixed interface descriptor and turns
 * each incoming transaction code into a call on one of the abstract AuthCallbacks methods, which a
 * subclass implements. Arguments are unpacked from the request parcel with each type's CREATOR or
 * with readString, in the order the sender wrote them.
 */
package auth.api;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.BaseStub;
import com.google.android.gms.internal.firebase_auth.ParcelUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzeb;
import com.google.android.gms.internal.firebase_auth.zzed;
import com.google.android.gms.internal.firebase_auth.zzei;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzey;
import com.google.android.gms.internal.firebase_auth.zzff;
import com.google.firebase.auth.PhoneAuthCredential;

public abstract class AuthCallbacksStub extends BaseStub implements AuthCallbacks {
    public AuthCallbacksStub() {
        // Interface descriptor string handed to BaseStub for this callback interface.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes do not follow the interface's declaration order. For example, code 8 reads one
        // string and calls onEmailSent, while code 11 reads one string and calls onCodeSent. Each
        // handled code returns true.
        switch (i) {
            case 1:
                onCreateUser(ParcelUtils.readParcelable(parcel, zzey.CREATOR));
                return true;
            case 2:
                // Java evaluates arguments left to right, so the zzey is read before the zzes.
                // Swapping them would misread the parcel.
                onSignIn(ParcelUtils.readParcelable(parcel, zzey.CREATOR), ParcelUtils.readParcelable(parcel, zzes.CREATOR));
                return true;
            case 3:
                onGetAccountInfo(ParcelUtils.readParcelable(parcel, zzei.CREATOR));
                return true;
            case 4:
                onUserInfo(ParcelUtils.readParcelable(parcel, zzff.CREATOR));
                return true;
            case 5:
                onError(ParcelUtils.readParcelable(parcel, Status.CREATOR));
                return true;
            case 6:
                onSuccess();
                return true;
            case 7:
                onComplete();
                return true;
            case 8:
                onEmailSent(parcel.readString());
                return true;
            case 9:
                onTokenReceived(parcel.readString());
                return true;
            case 10:
                onPhoneVerified(ParcelUtils.readParcelable(parcel, PhoneAuthCredential.CREATOR));
                return true;
            case 11:
                onCodeSent(parcel.readString());
                return true;
            case 12:
                // The same left-to-right rule applies: the Status is read first, then the
                // PhoneAuthCredential.
                onPhoneError(ParcelUtils.readParcelable(parcel, Status.CREATOR), ParcelUtils.readParcelable(parcel, PhoneAuthCredential.CREATOR));
                return true;
            case 13:
                onPasswordReset();
                return true;
            case 14:
                onLinkComplete(ParcelUtils.readParcelable(parcel, zzeb.CREATOR));
                return true;
            case 15:
                onUpdateComplete(ParcelUtils.readParcelable(parcel, zzed.CREATOR));
                return true;
            // An unknown code returns false, which reports that this stub did not handle the
            // transaction.
            default:
                return false;
        }
    }
}
