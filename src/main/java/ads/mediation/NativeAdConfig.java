/*
 * Holds the settings of one native ad request: ten arguments go unchanged to
 * MediationAdConfiguration, and a NativeAdOptions is stored alongside them and returned by
 * getOptions.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * Configuration for a native ad request, with its native ad options.
 */
@ParametersAreNonnullByDefault
public class NativeAdConfig extends MediationAdConfiguration {

    private final NativeAdOptions options;

    public NativeAdConfig(
            @NonNull Context context,
            @NonNull String requestAgent,
            @NonNull Bundle requestServerParameters,
            @NonNull Bundle requestMediationExtras,
            boolean requestTestMode,
            Location requestLocation,
            int taggedForChildDirectedTreatment,
            int maxAdContentRating,
            @NonNull String adString,
            @NonNull NativeAdOptions options,
            @NonNull String watermark) {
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
        this.options = options;
    }

    /**
     * Returns the same NativeAdOptions object that was passed to the constructor. The field is
     * final, so it never changes for this request.
     */
    @NonNull
    public NativeAdOptions getOptions() {
        return options;
    }
}
