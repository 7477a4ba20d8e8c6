// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not on Maven Central): initialising does nothing, no ads load.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
