/*
 * Extends the legacy request options with native-ad details: media content, test mode, ad choices
 * placement, an extras map and whether custom mute is available.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import java.util.Map;

import com.google.android.gms.ads.formats.NativeAdOptions.AdChoicesPlacement;
import com.google.android.gms.ads.MediaContent;

/**
 * Request information for native ads.
 */
@Deprecated
public interface UnifiedNativeAdInfo extends LegacyAdOptions {

    @NonNull
    MediaContent getMediaContent();

    boolean isTestMode();

    @Deprecated
    @NonNull
    AdChoicesPlacement getAdChoicesPlacement();

    @NonNull
    Map getExtrasMap();

    boolean hasCustomMute();
}
