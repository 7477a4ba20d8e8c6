package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

final class ReauthenticateWithEmailRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final EmailAuthCredential credential;

    ReauthenticateWithEmailRequest(EmailAuthCredential credential) {
        super(2);
        this.credential = credential;
        this.isReauth = true;
    }

    @Override
    public String getApiName() {
        return "reauthenticateWithEmailLink";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.signInWithEmailLink(credential, callbacks));
    }
}
