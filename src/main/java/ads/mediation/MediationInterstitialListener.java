/*
 * Lists the callbacks an interstitial adapter reports through: load success, load failure as an
 * int code or as an AdError, and the open, click, leave-application and close events. Each takes
 * the reporting adapter first.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import com.google.android.gms.ads.AdError;

/**
 * Listener for interstitial ad events.
 */
@Deprecated
public interface MediationInterstitialListener {
    void onAdLoaded(@NonNull MediationInterstitialAdapter mediationAdapter);

    /**
     * Deprecated code-based failure report; onAdFailedToLoadError is the AdError form.
     */
    @Deprecated
    void onAdFailedToLoadCode(@NonNull MediationInterstitialAdapter mediationAdapter, int code);

    void onAdFailedToLoadError(@NonNull MediationInterstitialAdapter mediationAdapter,
                               @NonNull AdError error);

    void onAdOpened(@NonNull MediationInterstitialAdapter mediationAdapter);

    void onAdClicked(@NonNull MediationInterstitialAdapter mediationAdapter);

    void onAdLeftApplication(@NonNull MediationInterstitialAdapter mediationAdapter);

    void onAdClosed(@NonNull MediationInterstitialAdapter mediationAdapter);
}
