// Stand-in for Firebase Auth (not served): a user's metadata (created and last sign-in times).
package com.google.firebase.auth.internal;

public class zzp {
    private final long createdAt, lastSignInAt;

    public zzp(long createdAt, long lastSignInAt) {
        this.createdAt = createdAt;
        this.lastSignInAt = lastSignInAt;
    }
}
