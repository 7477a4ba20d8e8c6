/*
 * Reports that a verification code was sent: dispatch passes the stored string and the token from
 * ForceResendingToken.J0 to onCodeSent, ignoring any extra arguments.
 */
package auth.api;

import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;

import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks;

final class ResendTokenCallback implements AuthRequestCallback {
    private final String methodName;

    ResendTokenCallback(AuthCallbackSource source, String str) {
        this.methodName = str;
    }

    @Override
    public final void dispatch(OnVerificationStateChangedCallbacks callbacks, Object... args) {
        callbacks.onCodeSent(this.methodName, ForceResendingToken.J0());
    }
}
