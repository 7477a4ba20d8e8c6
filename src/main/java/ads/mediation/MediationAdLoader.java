package ads.mediation;

import androidx.annotation.NonNull;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdError;

/**
 * Reports the result of loading a mediated ad.
 *
 * @param <MediationAdT> the loaded ad type
 * @param <MediationAdCallbackT> the callback type returned for a loaded ad
 */
@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    /**
     * Returns the callback object to use for the loaded ad.
     */
    @NonNull
    MediationAdCallbackT loadAd(@NonNull MediationAdT loader);

    /**
     * A deprecated string error. onAdFailedToLoad takes an AdError instead.
     */
    @Deprecated
    void onError(@NonNull String evidence);

    void onAdFailedToLoad(@NonNull AdError adError);
}
