/*
 * Read-only view of a legacy ad request's options: image handling, targeting keywords, and the
 * deprecated birthday and gender fields.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Set;

/**
 * Request information passed to a mediation adapter.
 */
@Deprecated
public interface LegacyAdOptions {
    boolean isRequestMultipleImages();

    @Deprecated
    @NonNull
    Date getBirthday();

    @Deprecated
    int getGender();

    /**
     * Declared non-null, so an implementation with no keywords returns an empty set rather than
     * null.
     */
    @NonNull
    Set<String> getKeywords();

    int getImageOrientation();

    @Deprecated
    boolean shouldReturnUrlsForImages();
}
