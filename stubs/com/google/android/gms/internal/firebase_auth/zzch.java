// Stand-in for Firebase Auth (not served): a get-token request carrying the refresh token.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzch extends AbstractSafeParcelable {
    private final String refreshToken;

    public zzch(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String J0() {
        return refreshToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(refreshToken);
    }
}
