package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.UserUpdateListener;

final class SignInWithPasswordRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final String tenantId;
    private final String email;
    private final String password;

    SignInWithPasswordRequest(String tenantId, String email, String password) {
        super(2);
        this.tenantId = tenantId;
        this.email = email;
        this.password = password;
    }

    @Override
    public String getApiName() {
        return "signInWithEmailAndPassword";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.signInWithPassword(email, password, tenantId, callbacks));
    }
}
