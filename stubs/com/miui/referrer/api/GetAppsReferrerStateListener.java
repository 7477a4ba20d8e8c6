// Stand-in for Xiaomi's GetApps install-referrer callback (com.miui.referrer, not on Maven Central).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
