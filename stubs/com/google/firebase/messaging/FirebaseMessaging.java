// Stand-in for Firebase Messaging's FirebaseMessaging (not on Maven Central): no push service; the token is one made up once per install.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private final String token = UUID.randomUUID().toString();

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
