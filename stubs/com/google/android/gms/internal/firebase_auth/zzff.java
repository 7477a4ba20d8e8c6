// Stand-in for Firebase Auth (not served): a token response (refresh token M0(), access token N0()).
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzff extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzff> CREATOR = new Parcelable.Creator<zzff>() {
        public zzff createFromParcel(Parcel in) {
            zzff token = new zzff(in.readString());
            token.J0(in.readString());
            return token;
        }

        public zzff[] newArray(int size) {
            return new zzff[size];
        }
    };
    private final String accessToken;
    private String refreshToken;

    public zzff(String accessToken) {
        this.accessToken = accessToken;
    }

    public String M0() {
        return refreshToken;
    }

    public void J0(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String N0() {
        return accessToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accessToken);
        parcel.writeString(refreshToken);
    }
}
