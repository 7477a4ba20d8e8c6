package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.zzfr;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.UserUpdateListener;

final class LinkWithEmailRequest extends AuthRequest<AuthResult, UserUpdateListener> {
    private final EmailAuthCredential credential;

    LinkWithEmailRequest(EmailAuthCredential credential) {
        super(2);
        this.credential = credential;
    }

    @Override
    public String getApiName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public TaskApiCall<AuthServiceClient, AuthResult> buildCall() {
        return callService((service, callbacks) -> service.verifyCustomToken(firebaseUser.getUid(), new zzfr(credential, null), callbacks));
    }
}
