/*
 * Declares one callback that hands its implementer a non-null Context.
 */
package ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Receives a Context.
 */
public interface ContextReceiver {
    void receiveContext(@NonNull Context context);
}
