// Stand-in for Firebase Auth (not served): the phone provider's resend token and verification callbacks.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public static class ForceResendingToken {
        public static ForceResendingToken J0() {
            return new ForceResendingToken();
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
