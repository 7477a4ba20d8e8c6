/*
 * Holds the settings of one app open ad request: the first ten constructor arguments go unchanged
 * to MediationAdConfiguration, and the last, a zzbdl value, is kept in a private final field.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdl;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Configuration for an app open ad request.
 */
@ParametersAreNonnullByDefault
public class AppOpenAdConfig extends MediationAdConfiguration {


    private final zzbdl adOptions;

    public AppOpenAdConfig(
            Context context,
            String requestAgent,
            Bundle requestServerParameters,
            Bundle requestMediationExtras,
            boolean requestTestMode,
            Location requestLocation,
            int taggedForChildDirectedTreatment,
            int maxAdContentRating,
            String adString,
            String watermark,
            zzbdl adOptions) {
        // Java requires the superclass constructor to run first, so adOptions can only be assigned
        // after this call. The arguments must stay in the superclass's order.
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
        this.adOptions = adOptions;
    }
}
