package auth.api;

import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks;

interface AuthRequestCallback {
    void dispatch(OnVerificationStateChangedCallbacks callbacks, Object... args);
}
