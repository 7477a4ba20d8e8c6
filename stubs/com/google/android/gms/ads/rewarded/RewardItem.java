// Stand-in for Google Mobile Ads' RewardItem (not on Maven Central).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
