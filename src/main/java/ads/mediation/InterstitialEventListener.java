package ads.mediation;

/**
 * Interstitial-specific ad events.
 */
public interface InterstitialEventListener extends AdEventListener {
    /**
     * Adds a shown event to the shared ad callbacks.
     */
    void onAdShown();
}
