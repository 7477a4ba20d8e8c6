// Stand-in for Google Mobile Ads' AdSize (not on Maven Central).
package com.google.android.gms.ads;

public class AdSize {
    public AdSize(int width, int height, int sizeTag) {
    }
}
