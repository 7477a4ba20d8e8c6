/*
 * Client-side entry point for auth operations. Each public method wraps its arguments in a request
 * object and attaches the app, the listener and, for user-bound calls, the user. It then chains
 * that request onto the task from toCall or toTokenCall through runRequest. Construction starts a
 * ClientLoadTask on a default-priority executor; its future is kept in loadFuture and reused by
 * later createFuture calls. linkWithCredential picks the request type from the credential's class
 * and refuses a credential whose J0 value is already in the user's Q0 list.
 */
package auth.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzfc;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzj;
import com.google.firebase.auth.internal.zzn;
import com.google.firebase.auth.internal.zzp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import com.google.android.gms.internal.firebase_auth.ExecutorFactories;
import com.google.android.gms.internal.firebase_auth.ThreadPriority;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.UserInfoConverter;
import com.google.firebase.auth.internal.UserStateListener;
import com.google.firebase.auth.internal.UserUpdateListener;

public final class AuthClient extends AuthApiBase {
    private final ApiKey apiKey;
    private final Context context;
    private final Future<ClientLoadResult<ApiKey>> loadFuture;

    /**
     * context and apiKey must be assigned before loadFuture, because createFuture reads both of
     * them.
     */
    AuthClient(Context context, ApiKey apiKey) {
        this.context = context;
        this.apiKey = apiKey;
        this.loadFuture = createFuture();
    }

    @NonNull
    private final <ResultT> Task<ResultT> runRequest(Task<ResultT> task, ApiCall<AuthServiceClient, ResultT> request) {
        // The request runs as a continuation through RequestContinuation, so it starts only after
        // task finishes. The returned task follows whatever task the continuation produces.
        return task.continueWithTask(new RequestContinuation(this, request));
    }

    @NonNull
    static zzn buildUser(FirebaseApp app, zzes firebaseUser) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(firebaseUser);
        List userInfos = new ArrayList<>();
        // The first entry wraps the whole zzes with the fixed label "firebase". One more zzj
        // follows for each zzfc in the S0 list, and a null or empty list adds none. For example, a
        // list of two entries gives three zzj objects.
        userInfos.add(new zzj(firebaseUser, "firebase"));
        List<zzfc> providerData = firebaseUser.S0();
        if (!(providerData == null || providerData.isEmpty())) {
            for (int i = 0; i < providerData.size(); i++) {
                userInfos.add(new zzj(providerData.get(i)));
            }
        }
        zzn firebaseUserImpl = new zzn(app, userInfos);
        // Q0 and P0 of the record go into a single zzp. The U0 value passes through
        // UserInfoConverter before T0 receives it.
        firebaseUserImpl.b1(new zzp(firebaseUser.Q0(), firebaseUser.P0()));
        firebaseUserImpl.d1(firebaseUser.R0());
        firebaseUserImpl.c1(firebaseUser.T0());
        firebaseUserImpl.T0(UserInfoConverter.convert(firebaseUser.U0()));
        return firebaseUserImpl;
    }

    @Override
    final Future<ClientLoadResult<ApiKey>> createFuture() {
        // Only the constructor's call, made while loadFuture is still null, submits a new
        // ClientLoadTask. Every later call gets the cached future, so no second load starts.
        if (this.loadFuture != null) {
            return this.loadFuture;
        }
        Context context = this.context;
        ApiKey apiKey = this.apiKey;
        return ExecutorFactories.getInstance().newExecutor(ThreadPriority.DEFAULT).submit(new ClientLoadTask(apiKey, context));
    }

    /**
     * Sign-in requests attach no user (only the link, reauthenticate, update and token calls do);
     * their callback is told of the sign-in's token response.
     */
    public final Task<AuthResult> signInWithCredential(FirebaseApp app, AuthCredential credential, String tenantId, UserUpdateListener callback) {
        SignInWithCredentialRequest request = (SignInWithCredentialRequest) new SignInWithCredentialRequest(credential, tenantId).withApp(app).withCallbacks(callback);
        return runRequest(toCall(request), request);
    }

    public final Task<AuthResult> signInWithEmail(FirebaseApp app, EmailAuthCredential credential, UserUpdateListener callback) {
        SignInWithEmailRequest request = (SignInWithEmailRequest) new SignInWithEmailRequest(credential).withApp(app).withCallbacks(callback);
        return runRequest(toCall(request), request);
    }

    public final Task<AuthResult> linkWithCredential(FirebaseApp app, FirebaseUser user, AuthCredential credential, UserStateListener callback) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(credential);
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(callback);
        List<String> providerIds = user.Q0();
        // A null list counts as not containing the credential's J0 value, so linking proceeds. A
        // match skips all branches and fails at once without contacting the service.
        if (providerIds == null || !providerIds.contains(credential.J0())) {
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential emailAuthCredential = (EmailAuthCredential) credential;
                // Email credentials split on P0(): false builds a LinkWithEmailRequest, true
                // builds a LinkWithEmailLinkRequest.
                if (!emailAuthCredential.P0()) {
                    // The same listener is passed as both callbacks and provider, as in every
                    // user-bound request in this class.
                    LinkWithEmailRequest request = (LinkWithEmailRequest) new LinkWithEmailRequest(emailAuthCredential).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
                    return runRequest(toCall(request), request);
                }
                LinkWithEmailLinkRequest request2 = (LinkWithEmailLinkRequest) new LinkWithEmailLinkRequest(emailAuthCredential).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
                return runRequest(toCall(request2), request2);
            } else if (credential instanceof PhoneAuthCredential) {
                LinkWithPhoneRequest request3 = (LinkWithPhoneRequest) new LinkWithPhoneRequest((PhoneAuthCredential) credential).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
                return runRequest(toCall(request3), request3);
            } else {
                Preconditions.checkNotNull(app);
                Preconditions.checkNotNull(credential);
                Preconditions.checkNotNull(user);
                Preconditions.checkNotNull(callback);
                LinkWithCredentialRequest request4 = (LinkWithCredentialRequest) new LinkWithCredentialRequest(credential).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
                return runRequest(toCall(request4), request4);
            }
        }
        // Returns a task that has already failed with the exception ProviderErrors builds from a
        // Status with code 17015.
        return Tasks.forException(ProviderErrors.fromStatus(new Status(17015)));
    }

    public final Task<GetTokenResult> getAccessToken(FirebaseApp app, FirebaseUser user, String refreshToken, UserStateListener callback) {
        // Unlike the other methods, this one chains onto toTokenCall. GetTokenRequest's
        // constructor rejects a null or empty refreshToken before any task is built.
        GetTokenRequest request = (GetTokenRequest) new GetTokenRequest(refreshToken).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
        return runRequest(toTokenCall(request), request);
    }

    public final Task<AuthResult> signInWithPhone(FirebaseApp app, PhoneAuthCredential credential, String tenantId, UserUpdateListener callback) {
        SignInWithPhoneRequest request = (SignInWithPhoneRequest) new SignInWithPhoneRequest(credential, tenantId).withApp(app).withCallbacks(callback);
        return runRequest(toCall(request), request);
    }

    public final Task<AuthResult> reauthenticateWithCredential(FirebaseApp app, FirebaseUser user, AuthCredential credential, String tenantId, UserStateListener callback) {
        ReauthenticateRequest request = (ReauthenticateRequest) new ReauthenticateRequest(credential, tenantId).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
        return runRequest(toCall(request), request);
    }

    public final Task<AuthResult> linkWithEmail(FirebaseApp app, FirebaseUser user, EmailAuthCredential credential, UserStateListener callback) {
        // Builds a ReauthenticateWithEmailRequest with the user attached.
        ReauthenticateWithEmailRequest request = (ReauthenticateWithEmailRequest) new ReauthenticateWithEmailRequest(credential).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
        return runRequest(toCall(request), request);
    }

    public final Task<AuthResult> linkWithPhone(FirebaseApp app, FirebaseUser user, PhoneAuthCredential credential, String tenantId, UserStateListener callback) {
        // Builds an UpdatePhoneRequest that carries the tenantId alongside the credential.
        UpdatePhoneRequest request = (UpdatePhoneRequest) new UpdatePhoneRequest(credential, tenantId).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
        return runRequest(toCall(request), request);
    }

    public final Task<AuthResult> updateUserEmail(FirebaseApp app, FirebaseUser user, String email, String password, String clientRequestIdempotencyKey, UserStateListener callback) {
        UpdateUserEmailRequest request = (UpdateUserEmailRequest) new UpdateUserEmailRequest(email, password, clientRequestIdempotencyKey).withApp(app).withUser(user).withCallbacks(callback).withProvider(callback);
        return runRequest(toCall(request), request);
    }

    public final Task<AuthResult> signInWithPasswordCredentials(FirebaseApp app, String tenantId, String email, String password, UserUpdateListener callback) {
        SignInWithPasswordRequest request = (SignInWithPasswordRequest) new SignInWithPasswordRequest(tenantId, email, password).withApp(app).withCallbacks(callback);
        return runRequest(toCall(request), request);
    }
}
