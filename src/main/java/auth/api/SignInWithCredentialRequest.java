package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.zzfr;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

final class SignInWithCredentialRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final AuthCredential credential;
    private final String tenantId;

    SignInWithCredentialRequest(AuthCredential credential, String tenantId) {
        super(2);
        this.credential = credential;
        this.tenantId = tenantId;
    }

    @Override
    public String getApiName() {
        return "signInWithCredential";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.verifyAssertion(new zzfr(credential, tenantId), callbacks));
    }
}
