// Stand-in for Google Mobile Ads' MediaContent (not on Maven Central).
package com.google.android.gms.ads;

public interface MediaContent {
}
