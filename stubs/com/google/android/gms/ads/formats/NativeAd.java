// Stand-in for Google Mobile Ads' formats.NativeAd (not on Maven Central).
package com.google.android.gms.ads.formats;

public interface NativeAd {
    interface Image {
    }
}
