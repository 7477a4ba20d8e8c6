// Stand-in for Firebase Auth (not served): the listener of calls made for a signed-in user.
package com.google.firebase.auth.internal;

public interface UserStateListener extends UserUpdateListener {
}
