/*
 * Reports the firebase-auth library version, returning "-1" when the lookup yields null, an empty
 * string or "UNKNOWN".
 */
package auth.api;

import android.text.TextUtils;

import com.google.android.gms.common.internal.LibraryVersion;

public final class VersionProvider {
    public static String getVersion() {
        return getVersionFor("firebase-auth");
    }

    private static String getVersionFor(String str) {
        String version = LibraryVersion.getInstance().getVersion(str);
        return (TextUtils.isEmpty(version) || version.equals("UNKNOWN")) ? "-1" : version;
    }
}
