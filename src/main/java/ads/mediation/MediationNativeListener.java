/*
 * Lists the callbacks a native adapter reports through: the load outcome, user and display events,
 * and three ways to hand over the loaded ad. onAdMapped passes a UnifiedNativeAdMapper holding the
 * mapped assets. onAdLoadedWithOptions and onAdLoadedWithPayload pass a NativeAd, and the latter
 * adds a server token string.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.formats.NativeAd;

/**
 * Listener for native ad events.
 */
@Deprecated
public interface MediationNativeListener {

    void onAdLoaded(@NonNull MediationNativeAdapter mediationAdapter);

    /**
     * Deprecated int-code failure report; onAdFailedToLoadError carries an AdError instead.
     */
    @Deprecated
    void onAdFailedToLoadCode(@NonNull MediationNativeAdapter mediationAdapter, int code);

    void onAdFailedToLoadError(@NonNull MediationNativeAdapter mediationAdapter,
                               @NonNull AdError error);

    void onAdOpened(@NonNull MediationNativeAdapter mediationAdapter);

    void onAdClicked(@NonNull MediationNativeAdapter mediationAdapter);

    void onAdImpression(@NonNull MediationNativeAdapter mediationAdapter);

    void onAdLeftApplication(@NonNull MediationNativeAdapter mediationAdapter);

    void onAdClosed(@NonNull MediationNativeAdapter mediationAdapter);

    void onAdMapped(@NonNull MediationNativeAdapter mediationAdapter,
                    @NonNull UnifiedNativeAdMapper nativeAdMapper);

    void onAdLoadedWithOptions(@NonNull MediationNativeAdapter mediationNativeAdapter,
            @NonNull NativeAd nativeAdObject);

    void onAdLoadedWithPayload(@NonNull MediationNativeAdapter mediationNativeAdapter,
            @NonNull NativeAd nativeAdObject, @NonNull String serverTokenForRefills);
}
