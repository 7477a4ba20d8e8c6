// Stand-in for Firebase Auth (not served): the service features its calls ask for.
package com.google.android.gms.internal.firebase_auth;

import com.google.android.gms.common.Feature;

public class AuthFeatures {
    public static final Feature GET_TOKEN = new Feature("get_token", 1);
}
