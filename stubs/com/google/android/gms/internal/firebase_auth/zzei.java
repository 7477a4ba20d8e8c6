// Stand-in for Firebase Auth (not served): a response the sign-in service sends back.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzei extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzei> CREATOR = new Parcelable.Creator<zzei>() {
        public zzei createFromParcel(Parcel in) {
            return new zzei();
        }

        public zzei[] newArray(int size) {
            return new zzei[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
