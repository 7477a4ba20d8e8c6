/*
 * Deprecated AdSize subclass whose only constructor forwards width, height and size tag unchanged
 * to AdSize.
 */
package ads.mediation;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class LegacyAdSize extends AdSize {
    public LegacyAdSize(int width, int height, int sizeTag) {
        super(width, height, sizeTag);
    }
}
