package ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Notified when a Context is attached.
 */
public interface ContextListener {
    /**
     * Called with a non-null Context when one is attached.
     */
    void onContextAttached(@NonNull Context context);
}
