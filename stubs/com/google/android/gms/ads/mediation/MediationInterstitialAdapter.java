// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (not on Maven Central).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
