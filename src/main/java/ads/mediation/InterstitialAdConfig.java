/*
 * Holds the settings of one interstitial ad request by handing all ten constructor arguments, in
 * order, to MediationAdConfiguration. It adds no fields or methods of its own.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Configuration for an interstitial ad request.
 */
@ParametersAreNonnullByDefault
public class InterstitialAdConfig extends MediationAdConfiguration {
    public InterstitialAdConfig(@NonNull Context context,
                                @NonNull String requestAgent,
                                @NonNull Bundle requestServerParameters,
                                @NonNull Bundle requestMediationExtras,
                                boolean requestTestMode,
                                Location requestLocation,
                                int taggedForChildDirectedTreatment,
                                int maxAdContentRating,
                                String adString,
                                @NonNull String watermark) {
        // Nothing is validated here; both int ratings and the test flag reach the superclass
        // exactly as received.
        super(
                context,
                requestAgent,
                requestServerParameters,
                requestMediationExtras,
                requestTestMode,
                requestLocation,
                taggedForChildDirectedTreatment,
                maxAdContentRating,
                adString,
                watermark);
    }
}
