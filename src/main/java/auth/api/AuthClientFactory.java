/*
 * Creates the service client when the platform connects the auth API. The options object
 * registered for that API is cast to ApiKey, so options of any other type fail with
 * ClassCastException, and it goes to a new AuthGmsClient with the callbacks.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;

final class AuthClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        ApiKey apiKey = (ApiKey) options;
        return new AuthGmsClient(context, looper, clientSettings, apiKey, connectionCallbacks, connectionFailedListener);
    }
}
