// Stand-in for Google Mobile Ads' reward listener (not on Maven Central): the stand-in never grants a reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
