// Stand-in for Firebase Auth (not served): a sign-in credential; J0() names its provider.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String J0();
}
