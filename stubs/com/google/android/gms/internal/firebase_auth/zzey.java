// Stand-in for Firebase Auth (not served): a response the sign-in service sends back.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzey> CREATOR = new Parcelable.Creator<zzey>() {
        public zzey createFromParcel(Parcel in) {
            return new zzey();
        }

        public zzey[] newArray(int size) {
            return new zzey[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
