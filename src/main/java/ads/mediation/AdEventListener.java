package ads.mediation;

/**
 * Common ad event callbacks.
 */
public interface AdEventListener {
    /**
     * Callbacks shared by the interstitial, banner, rewarded and video listeners.
     */
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdImpression();
}
