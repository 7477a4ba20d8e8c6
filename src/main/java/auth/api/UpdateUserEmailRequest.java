package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.UserUpdateListener;

final class UpdateUserEmailRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final String email;
    private final String password;
    private final String idempotencyKey;

    UpdateUserEmailRequest(String email, String password, String idempotencyKey) {
        super(2);
        this.email = email;
        this.password = password;
        this.idempotencyKey = idempotencyKey;
    }

    @Override
    public String getApiName() {
        return "updateEmail";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.signInWithPassword(email, password, idempotencyKey, callbacks));
    }
}
