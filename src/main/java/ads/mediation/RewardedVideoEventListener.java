package ads.mediation;

/**
 * Rewarded video ad events.
 */
public interface RewardedVideoEventListener extends AdEventListener {
    /**
     * Adds reward and video-complete events to the shared ad callbacks.
     */
    void onAdRewarded();

    void onVideoComplete();
}
