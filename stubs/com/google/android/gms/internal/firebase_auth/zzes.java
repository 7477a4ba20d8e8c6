// Stand-in for Firebase Auth (not served): the account info: id R0(), e-mail T0(), times Q0()/P0(), providers S0(), second factors U0().
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public class zzes extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzes> CREATOR = new Parcelable.Creator<zzes>() {
        public zzes createFromParcel(Parcel in) {
            return new zzes(in.readString(), in.readString(), in.readLong(), in.readLong(), in.createTypedArrayList(zzfc.CREATOR), in.createTypedArrayList(zzfc.CREATOR));
        }

        public zzes[] newArray(int size) {
            return new zzes[size];
        }
    };
    private final String localId, email;
    private final long createdAt, lastSignInAt;
    private final List<zzfc> providers, factors;

    public zzes(String localId, String email, long createdAt, long lastSignInAt, List<zzfc> providers, List<zzfc> factors) {
        this.localId = localId;
        this.email = email;
        this.createdAt = createdAt;
        this.lastSignInAt = lastSignInAt;
        this.providers = providers;
        this.factors = factors;
    }

    public long Q0() {
        return createdAt;
    }

    public long P0() {
        return lastSignInAt;
    }

    public String R0() {
        return localId;
    }

    public String T0() {
        return email;
    }

    public List<zzfc> S0() {
        return providers;
    }

    public List<zzfc> U0() {
        return factors;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(localId);
        parcel.writeString(email);
        parcel.writeLong(createdAt);
        parcel.writeLong(lastSignInAt);
        parcel.writeTypedList(providers);
        parcel.writeTypedList(factors);
    }
}
