// Stand-in for Google Mobile Ads' MediationNativeAdapter (not on Maven Central).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
