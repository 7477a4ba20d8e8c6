// Stand-in for Firebase Auth (not served): a signed-in user: its id and the ids of its providers (Q0()).
package com.google.firebase.auth;

import java.util.List;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract List<String> Q0();
}
