/*
 * Lists the callbacks a banner adapter reports through: load success and failure, clicks, leaving
 * the app, opening, closing and app events. Every method takes the reporting adapter as its first
 * argument.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import com.google.android.gms.ads.AdError;

/**
 * Listener for banner ad events.
 */
@Deprecated
public interface MediationBannerListener {
    void onAdLoaded(@NonNull MediationBannerAdapter mediationAdapter);

    @Deprecated
    void onAdFailedToLoadCode(@NonNull MediationBannerAdapter mediationAdapter, int code);

    void onAdFailedToLoadError(@NonNull MediationBannerAdapter mediationAdapter, @NonNull AdError error);

    void onAdClicked(@NonNull MediationBannerAdapter mediationAdapter);

    void onAdLeftApplication(@NonNull MediationBannerAdapter mediationAdapter);

    void onAdOpened(@NonNull MediationBannerAdapter mediationAdapter);

    void onAdClosed(@NonNull MediationBannerAdapter mediationAdapter);

    /**
     * Delivers a named app event together with its info string; both strings are declared
     * non-null.
     */
    void onAppEvent(@NonNull MediationBannerAdapter mediationAdapter,
                    @NonNull String name, @NonNull String info);
}
