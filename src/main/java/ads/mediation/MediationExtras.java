/*
 * Pairs an AdFormat with a Bundle of extras, both fixed at construction. Only the bundle is
 * exposed, and getExtras returns the stored object itself, so changes made through it are seen by
 * every holder.
 */
package ads.mediation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFormat;

/**
 * Pairs an ad configuration with its extras bundle.
 */
public class MediationExtras {

    private final AdFormat adConfiguration;

    private final Bundle extras;

    public MediationExtras(@NonNull AdFormat adConfiguration,
                           @NonNull Bundle extras) {
        this.adConfiguration = adConfiguration;
        this.extras = extras;
    }

    @NonNull
    public Bundle getExtras() {
        return extras;
    }
}
