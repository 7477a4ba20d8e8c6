/*
 * Background job that builds the auth GoogleApi clients. It uses the local and remote module
 * versions to decide which of two variants to create: one with useDynamite set and one without.
 * call returns both, either of which may be null, in a ClientLoadResult together with a ModuleInfo
 * holding the two versions.
 */
package auth.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.dynamite.DynamiteModule;

import com.google.firebase.FirebaseExceptionMapper;

import java.util.Collections;
import java.util.concurrent.Callable;

final class ClientLoadTask implements Callable {
    private final Context context;
    private final ApiKey settings;

    public ClientLoadTask(ApiKey keyOptions, Context context) {
        this.settings = keyOptions;
        this.context = context;
    }

    @NonNull
    private final GoogleApi<ApiKey> createClient(boolean useDynamiteApi, Context context) {
        try {
            // Each client gets its own clone of the settings with useDynamite set, so
            // this.settings is never changed between the two calls.
            ApiKey keyOptions = (ApiKey) this.settings.clone();
            keyOptions.useDynamite = useDynamiteApi;
            return new AuthGoogleApi<>(context, FirebaseAuthInternalApi.API, keyOptions, new FirebaseExceptionMapper());
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword here only satisfies flow analysis.
            // The cast inside it is erased, so no check happens.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object call() throws Exception {
        GoogleApi dynamiteClient = null;
        int dynamiteVersion = DynamiteModule.getLocalVersion(this.context, "com.google.firebase.auth");
        // A local version of 0 means no useDynamite client is made.
        GoogleApi firebaseClient = dynamiteVersion != 0 ? createClient(true, this.context) : null;
        // remoteVersion starts at 1, so without a local module the other client is still built.
        // With a local module, an availability result other than 0 or 2 forces 0; otherwise the
        // remote module's version decides. For example, local 0 gives the pair (client, null),
        // while a nonzero local version with remote 0 gives (null, client).
        int remoteVersion = 1;
        if (dynamiteVersion != 0) {
            int connectionStatus = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.context, 12451000);
            if (connectionStatus != 0 && connectionStatus != 2) {
                remoteVersion = 0;
            } else {
                remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.firebase_auth");
            }
        }
        if (remoteVersion != 0) {
            dynamiteClient = createClient(false, this.context);
        }
        return new ClientLoadResult<>(dynamiteClient, firebaseClient, new ModuleInfo(remoteVersion, dynamiteVersion, Collections.emptyMap()));
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
