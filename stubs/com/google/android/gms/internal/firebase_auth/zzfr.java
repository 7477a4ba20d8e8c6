// Stand-in for Firebase Auth (not served): a verify-assertion request: a credential and a tenant.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.AuthCredential;

public class zzfr extends AbstractSafeParcelable {
    private final AuthCredential credential;
    private final String tenantId;

    public zzfr(AuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeParcelable(parcel, credential);
        parcel.writeString(tenantId);
    }
}
