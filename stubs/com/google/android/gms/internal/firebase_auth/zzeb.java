// Stand-in for Firebase Auth (not served): a response the sign-in service sends back.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzeb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzeb> CREATOR = new Parcelable.Creator<zzeb>() {
        public zzeb createFromParcel(Parcel in) {
            return new zzeb();
        }

        public zzeb[] newArray(int size) {
            return new zzeb[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
