// Stand-in for Google Mobile Ads' AdFormat (not on Maven Central).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN_AD
}
