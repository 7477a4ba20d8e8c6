package auth.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands back the request's task; a failure that carries no Status becomes an internal error naming the call.
 */
final class RequestContinuation<R> implements Continuation<R, Task<R>> {
    private final ApiCall<AuthServiceClient, R> request;

    RequestContinuation(AuthClient client, ApiCall<AuthServiceClient, R> request) {
        this.request = request;
    }

    @Override
    public Task<R> then(Task<R> task) {
        if (task.isSuccessful() || task.getException() instanceof ApiException) {
            return task;
        }
        return Tasks.forException(ProviderErrors.fromStatus(new Status(CommonStatusCodes.INTERNAL_ERROR, request.getApiName() + ": " + task.getException())));
    }
}
