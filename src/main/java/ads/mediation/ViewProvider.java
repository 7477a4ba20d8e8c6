package ads.mediation;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Gives access to the ad's View.
 */
public interface ViewProvider {
    /**
     * Must return a non-null View.
     */
    @NonNull
    View getView();
}
