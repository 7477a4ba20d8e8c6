/*
 * Extends AdEventListener with video start, completion and error callbacks, plus a report of the
 * reward the user earned as a RewardItem.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Video ad events, including the earned reward.
 */
public interface VideoAdEventListener extends AdEventListener {
    void onVideoStart();

    void onVideoComplete();

    @Deprecated
    void onVideoError(@NonNull String errorDescription);

    void onUserEarnedReward(@NonNull RewardItem reward);
}
