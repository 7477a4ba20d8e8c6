package auth.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * The exception a sign-in task fails with for a failure Status.
 */
final class ProviderErrors {
    static Exception fromStatus(Status status) {
        return new ApiException(status);
    }
}
