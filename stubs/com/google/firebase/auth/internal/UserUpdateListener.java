// Stand-in for Firebase Auth (not served): told when a user's token changes.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth.zzff;
import com.google.firebase.auth.FirebaseUser;

public interface UserUpdateListener {
    void onTokenUpdated(zzff token, FirebaseUser user);
}
