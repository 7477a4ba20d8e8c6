// Stand-in for Google Mobile Ads' NativeAdOptions (not on Maven Central).
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public @interface AdChoicesPlacement {
    }
}
