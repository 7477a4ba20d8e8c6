package auth.api;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * The connection to the sign-in service. With useDynamite the module is in the app: the client binds in the
 * app's own package and needs no Play services.
 */
final class AuthGmsClient extends GmsClient<AuthService> implements AuthServiceClient {
    private static final String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    private final ApiKey apiKey;

    AuthGmsClient(Context context, Looper looper, ClientSettings settings, ApiKey apiKey,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 0, settings, connectionCallbacks, failedListener);
        this.apiKey = apiKey;
    }

    @Override
    protected AuthService createServiceInterface(IBinder binder) {
        return new FirebaseAuthServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServicePackage() {
        return apiKey.useDynamite ? getContext().getPackageName() : super.getStartServicePackage();
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return !apiKey.useDynamite;
    }
}
