package auth.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.zzeb;
import com.google.android.gms.internal.firebase_auth.zzed;
import com.google.android.gms.internal.firebase_auth.zzei;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzey;
import com.google.android.gms.internal.firebase_auth.zzff;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

/**
 * One call to the sign-in service. The service answers through callbacks; a sign-in answer (token response
 * and account info) or a token answer (user) runs execute(), which sets the result; an error Status fails the task.
 */
abstract class AuthRequest<R, L extends UserUpdateListener> implements ApiCall<AuthServiceClient, R> {
    FirebaseApp app;
    FirebaseUser firebaseUser;
    L listener;
    zzff user;
    zzes accountInfo;
    zzey tokenResponse;
    ResultHolder<R> pending;
    boolean isTokenRefresh;
    boolean isReauth;
    final AuthCallbacks callbacks = new AuthCallbacksStub() {
        public void onSignIn(zzey token, zzes info) {
            tokenResponse = token;
            accountInfo = info;
            execute();
        }

        public void onUserInfo(zzff response) {
            user = response;
            execute();
        }

        public void onError(Status status) {
            pending.onResult(null, status);
        }

        public void onPhoneError(Status status, PhoneAuthCredential credential) {
            onError(status);
        }

        public void onCodeSent(String s) {
        }

        public void onUpdateComplete(zzed response) {
        }

        public void onPhoneVerified(PhoneAuthCredential credential) {
        }

        public void onGetAccountInfo(zzei response) {
        }

        public void onEmailSent(String s) {
        }

        public void onSuccess() {
        }

        public void onPasswordReset() {
        }

        public void onCreateUser(zzey tokenResponse) {
        }

        public void onLinkComplete(zzeb response) {
        }

        public void onTokenReceived(String str) {
        }

        public void onComplete() {
        }
    };

    AuthRequest(int kind) {
    }

    final AuthRequest<R, L> withApp(FirebaseApp app) {
        this.app = app;
        return this;
    }

    final AuthRequest<R, L> withUser(FirebaseUser user) {
        this.firebaseUser = user;
        return this;
    }

    final AuthRequest<R, L> withCallbacks(L listener) {
        this.listener = listener;
        return this;
    }

    final AuthRequest<R, L> withProvider(L listener) {
        this.listener = listener;
        return this;
    }

    final void setResult(R result) {
        pending.onResult(result, null);
    }

    /**
     * A sign-in answer: the user built from the account info; the listener is told of its token response first.
     */
    @SuppressWarnings("unchecked")
    void execute() {
        FirebaseUser signedIn = AuthClient.buildUser(app, accountInfo);
        listener.onTokenUpdated(tokenResponse, signedIn);
        setResult((R) new AuthResult(signedIn));
    }

    /**
     * The call that hands the service this request's callbacks; pending is set first so the answer finds it.
     */
    final TaskApiCall<AuthServiceClient, R> callService(RemoteCall<AuthService, AuthCallbacks> call) {
        return TaskApiCall.<AuthServiceClient, R>builder().setAutoResolveMissingFeatures(false).run((client, source) -> {
            pending = new ResultHolder<>(this, source);
            call.accept(client.getService(), callbacks);
        }).build();
    }
}
