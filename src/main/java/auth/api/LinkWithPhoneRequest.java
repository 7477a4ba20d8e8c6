package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

final class LinkWithPhoneRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final PhoneAuthCredential credential;

    LinkWithPhoneRequest(PhoneAuthCredential credential) {
        super(2);
        this.credential = credential;
    }

    @Override
    public String getApiName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.verifyPhoneNumber(firebaseUser.getUid(), credential, callbacks));
    }
}
