package ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Receives a Context for initialization.
 */
public interface ContextInitializer {
    /**
     * Receives a non-null Context when initialization runs.
     */
    void initialize(@NonNull Context applicationContext);
}
