package ads.mediation;

import ads.internal.VideoControllerHandle;

/**
 * Provides access to a video controller.
 */
public interface VideoControllerProvider {
    /**
     * Returns a VideoControllerHandle for the ad.
     */
    VideoControllerHandle getVideoController();
}
