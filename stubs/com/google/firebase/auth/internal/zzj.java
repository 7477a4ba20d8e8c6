// Stand-in for Firebase Auth (not served): one provider entry of a user.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzfc;

public class zzj {
    final String providerId;

    public zzj(zzes account, String providerId) {
        this.providerId = providerId;
    }

    public zzj(zzfc info) {
        this.providerId = info.getProviderId();
    }
}
