package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

final class SignInWithPhoneRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final PhoneAuthCredential credential;
    private final String tenantId;

    SignInWithPhoneRequest(PhoneAuthCredential credential, String tenantId) {
        super(2);
        this.credential = credential;
        this.tenantId = tenantId;
    }

    @Override
    public String getApiName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.verifyPhoneNumber(tenantId, credential, callbacks));
    }
}
