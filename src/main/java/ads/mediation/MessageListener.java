package ads.mediation;

import androidx.annotation.NonNull;

/**
 * Receives messages and a dismiss notification.
 */
public interface MessageListener {
    /**
     * Receives each message as a non-null String.
     */
    void onMessage(@NonNull String message);

    void onDismiss();
}
