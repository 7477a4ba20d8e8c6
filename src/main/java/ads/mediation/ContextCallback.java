package ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Callback that receives a Context.
 */
public interface ContextCallback {
    /**
     * Called with a non-null Context once it is ready.
     */
    void onContextReady(@NonNull Context context);
}
