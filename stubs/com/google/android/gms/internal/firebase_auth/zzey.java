// Stand-in for Firebase Auth (not served): the token response the sign-in service sends back with a sign-in.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

public class zzey extends zzff {
    public static final Parcelable.Creator<zzey> CREATOR = new Parcelable.Creator<zzey>() {
        public zzey createFromParcel(Parcel in) {
            zzey token = new zzey(in.readString());
            token.J0(in.readString());
            return token;
        }

        public zzey[] newArray(int size) {
            return new zzey[size];
        }
    };

    public zzey(String accessToken) {
        super(accessToken);
    }
}
