// Stand-in for Firebase Auth (not served): one provider entry of an account.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzfc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfc> CREATOR = new Parcelable.Creator<zzfc>() {
        public zzfc createFromParcel(Parcel in) {
            return new zzfc(in.readString());
        }

        public zzfc[] newArray(int size) {
            return new zzfc[size];
        }
    };
    private final String providerId;

    public zzfc(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(providerId);
    }
}
