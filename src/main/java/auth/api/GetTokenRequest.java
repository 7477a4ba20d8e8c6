/*
 * Request that gets an access token for a user. buildCall sends the zzch built from the refresh
 * token to the service. execute updates the user, notifies the listener and completes the task
 * with a GetTokenResult.
 */
package auth.api;

import android.text.TextUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.zzch;

import com.google.android.gms.internal.firebase_auth.AuthFeatures;

import com.google.firebase.auth.internal.UserUpdateListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.GetTokenResult;

final class GetTokenRequest extends AuthRequest<GetTokenResult, UserUpdateListener> {
    private final zzch tokenRequest;

    public GetTokenRequest(String refreshToken) {
        super(1);
        // A null or empty refresh token is rejected here with the given message.
        Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be null");
        this.tokenRequest = new zzch(refreshToken);
    }

    @Override
    public final void execute() {
        // TextUtils.isEmpty treats null and "" alike. Only then is the user's value filled from
        // the token request's J0.
        if (TextUtils.isEmpty(this.user.M0())) {
            this.user.J0(this.tokenRequest.J0());
        }
        // The listener runs before setResult, so it has seen the updated user before the task
        // completes.
        this.listener.onTokenUpdated(this.user, this.firebaseUser);
        setResult(new GetTokenResult(this.user.N0()));
    }

    @Override
    public final String getApiName() {
        return "getAccessToken";
    }

    @Override
    public final TaskApiCall<AuthServiceClient, GetTokenResult> buildCall() {
        // GET_TOKEN is required only when neither isTokenRefresh nor isReauth is set. Automatic
        // resolution of missing features is turned off.
        return TaskApiCall.<AuthServiceClient, GetTokenResult>builder().setAutoResolveMissingFeatures(false).setFeatures(!(this.isTokenRefresh || this.isReauth) ? new Feature[]{AuthFeatures.GET_TOKEN} : null).run((client, taskSource) -> {
            // pending is set before any service call, so a callback that arrives during the call
            // finds its task source.
            this.pending = new ResultHolder<>(this, taskSource);
            if (this.isTokenRefresh) {
                client.getService().sendPasswordResetEmail(this.tokenRequest.J0(), this.callbacks);
                return;
            }
            client.getService().getAccessTokenRequest(this.tokenRequest, this.callbacks);
        }).build();
    }
}
