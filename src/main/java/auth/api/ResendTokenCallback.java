package auth.api;

import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;

import w8.VerificationStateCallbacks;

/**
 * The source argument is not kept. Only the stored string is used.
 */
final class ResendTokenCallback implements AuthRequestCallback {
    private final String methodName;

    ResendTokenCallback(AuthCallbackSource source, String str) {
        this.methodName = str;
    }

    @Override
    public final void dispatch(VerificationStateCallbacks callbacks, Object... args) {
        callbacks.onCodeSent(this.methodName, ForceResendingToken.J0());
    }
}
