/*
 * Declares the internal auth API for the platform: the client key and AuthClientFactory form an
 * Api descriptor taking ApiKey options, and createFirebaseAuth wraps a context and key in an
 * AuthClient.
 */
package auth.api;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class FirebaseAuthInternalApi {
    private static final Api.ClientKey<AuthServiceClient> CLIENT_KEY = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder<AuthServiceClient, ApiKey> CLIENT_BUILDER = new AuthClientFactory();
    public static final Api<ApiKey> API = new Api<>("InternalFirebaseAuth.FIREBASE_AUTH_API", CLIENT_BUILDER, CLIENT_KEY);

    public static AuthClient createFirebaseAuth(Context context, ApiKey apiKey) {
        return new AuthClient(context, apiKey);
    }
}
