// Stand-in for Google Mobile Ads' MediationBannerAdapter (not on Maven Central).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
