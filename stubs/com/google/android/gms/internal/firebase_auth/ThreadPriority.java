// Stand-in for Firebase Auth (not served): the priority of its worker threads.
package com.google.android.gms.internal.firebase_auth;

public enum ThreadPriority {
    DEFAULT
}
