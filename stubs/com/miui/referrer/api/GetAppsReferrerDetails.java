// Stand-in for Xiaomi's GetApps install-referrer answer (com.miui.referrer, not on Maven Central); the stand-in
// client never connects, so none is ever made.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    private GetAppsReferrerDetails() {
    }
}
