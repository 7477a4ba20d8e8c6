/*
 * Holds the text, image, rating and view assets of one mapped native ad, plus two override flags
 * and empty hooks for clicks, impressions and view tracking. Assets go in through setters, most of
 * them final, and come back unchanged through the matching getters. The non-final members, such as
 * the media and ad choices views, the video getters and the tracking hooks, are what a subclass
 * can override.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd.Image;

/**
 * Holds the assets of a mapped native ad and hooks for tracking its views.
 */
public abstract class UnifiedNativeAdMapper {
    private String headline;
    /**
     * Raw List: setImages stores the caller's list itself, so later changes to that list show
     * through getImages.
     */
    private List images;
    private String body;
    private Image icon;
    private String callToAction;
    private String store;
    private String price;
    /**
     * A boxed Double, so an unset rating is null rather than 0.0.
     */
    private Double starRating;
    private String advertiser;
    private View mediaView;
    private boolean videoContent;
    /**
     * No setter exists for this value, so it stays 0.0 unless a subclass overrides
     * getMediaContentAspectRatio.
     */
    private float mediaContentAspectRatio;
    /**
     * Starts as an empty Bundle, so getExtras returns a usable Bundle even before setExtras is
     * called.
     */
    private Bundle extras = new Bundle();
    private VideoController videoController;
    private View adChoicesContent;
    /**
     * Both override flags default to false and are only stored and returned here.
     */
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;
    private Object trackingInfo;

    public final void setHeadline(@NonNull String headline) {
        this.headline = headline;
    }

    public final void setBody(@NonNull String body) {
        this.body = body;
    }

    public final void setCallToAction(@NonNull String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setAdvertiser(@NonNull String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setIcon(@NonNull Image icon) {
        this.icon = icon;
    }

    public final void setImages(@NonNull List<Image> images) {
        this.images = images;
    }

    public final void setStore(@NonNull String store) {
        this.store = store;
    }

    public final void setPrice(@NonNull String price) {
        this.price = price;
    }

    public final void setStarRating(@NonNull Double starRating) {
        this.starRating = starRating;
    }

    public void setMediaView(@NonNull View mediaView) {
        this.mediaView = mediaView;
    }

    public void setVideoContent(boolean videoContent) {
        this.videoContent = videoContent;
    }

    public final void setExtras(@NonNull Bundle extras) {
        this.extras = extras;
    }

    public final void setVideoController(@NonNull VideoController videoController) {
        this.videoController = videoController;
    }

    @NonNull
    public final String getHeadline() {
        return headline;
    }

    @NonNull
    public final List<Image> getImages() {
        return images;
    }

    @NonNull
    public final String getBody() {
        return body;
    }

    @NonNull
    public final Image getIcon() {
        return icon;
    }

    @NonNull
    public final String getCallToAction() {
        return callToAction;
    }

    @NonNull
    public final String getAdvertiser() {
        return advertiser;
    }

    @NonNull
    public final Double getStarRating() {
        return starRating;
    }

    @NonNull
    public final String getStore() {
        return store;
    }

    @NonNull
    public final String getPrice() {
        return price;
    }

    @NonNull
    public final View getMediaView() {
        return mediaView;
    }

    public boolean hasVideoContent() {
        return videoContent;
    }

    @NonNull
    public final VideoController getVideoController() {
        return videoController;
    }

    @NonNull
    public final Bundle getExtras() {
        return extras;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    /**
     * Does nothing by default; a click has an effect only if a subclass overrides this.
     */
    public void handleClick(@NonNull View view) {

    }

    public final boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public final boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    /**
     * A no-op like handleClick, so only an override records anything.
     */
    public void recordImpression() {

    }

    public void setAdChoicesContent(@NonNull View adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }

    @NonNull
    public View getAdChoicesContent() {
        return adChoicesContent;
    }

    /**
     * Accepts any object without a type check, so a reader of getTrackingInfo must cast back to
     * the type that was stored.
     */
    public final void setTrackingInfo(@NonNull Object trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    @NonNull
    public final Object getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Both video getters return a fixed 0.0 unless a subclass overrides them.
     */
    public float getVideoCurrentTime() {
        return 0.0F;
    }

    public float getVideoDuration() {
        return 0.0F;
    }

    public float getMediaContentAspectRatio() {
        return mediaContentAspectRatio;
    }

    /**
     * Empty hook that receives the container plus clickable and non-clickable views keyed by
     * string. untrackView is its empty counterpart and takes only the container.
     */
    public void trackView(@NonNull View containerView,
                          @NonNull Map<String, View> clickableViews,
                          @NonNull Map<String, View> nonClickableViews
    ) {

    }

    public void untrackView(@NonNull View containerView) {

    }
}
