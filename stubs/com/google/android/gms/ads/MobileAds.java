// Stand-in for Google Mobile Ads (not on Maven Central): initialisation does nothing; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
