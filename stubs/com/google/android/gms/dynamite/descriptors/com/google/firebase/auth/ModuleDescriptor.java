// Stand-in for Firebase Auth (not served): declares the sign-in module as present in the app (version 1), so its client binds in-app.
package com.google.android.gms.dynamite.descriptors.com.google.firebase.auth;

public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.firebase.auth";
    public static final int MODULE_VERSION = 1;
}
