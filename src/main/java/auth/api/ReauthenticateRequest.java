package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.zzfr;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

final class ReauthenticateRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final AuthCredential credential;
    private final String tenantId;

    ReauthenticateRequest(AuthCredential credential, String tenantId) {
        super(2);
        this.credential = credential;
        this.tenantId = tenantId;
        this.isReauth = true;
    }

    @Override
    public String getApiName() {
        return "reauthenticateWithCredential";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.verifyAssertion(new zzfr(credential, tenantId), callbacks));
    }
}
