// Stand-in for Firebase Auth (not served): makes the executors its background work runs on.
package com.google.android.gms.internal.firebase_auth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorFactories {
    private static final ExecutorFactories INSTANCE = new ExecutorFactories();

    public static ExecutorFactories getInstance() {
        return INSTANCE;
    }

    public ExecutorService newExecutor(ThreadPriority priority) {
        return Executors.newSingleThreadExecutor();
    }
}
