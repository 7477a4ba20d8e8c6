package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

final class UpdatePhoneRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final PhoneAuthCredential credential;

    UpdatePhoneRequest(PhoneAuthCredential credential, String tenantId) {
        super(2);
        this.credential = credential;
    }

    @Override
    public String getApiName() {
        return "updatePhoneNumber";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.verifyPhoneNumber(firebaseUser.getUid(), credential, callbacks));
    }
}
