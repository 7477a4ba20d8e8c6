// Stand-in for Firebase Auth (not served): a response the sign-in service sends back.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzed extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzed> CREATOR = new Parcelable.Creator<zzed>() {
        public zzed createFromParcel(Parcel in) {
            return new zzed();
        }

        public zzed[] newArray(int size) {
            return new zzed[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
