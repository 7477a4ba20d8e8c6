package ads.mediation;

/**
 * Banner-specific ad events.
 */
public interface BannerEventListener extends AdEventListener {
    /**
     * Adds a banner-loaded event to the shared ad callbacks.
     */
    void onBannerLoaded();
}
