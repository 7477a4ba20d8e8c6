package auth.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a request's task: with the result when no failure Status comes, else with its error.
 */
final class ResultHolder<R> implements ResultCallback<R> {
    private final TaskCompletionSource<R> source;

    ResultHolder(AuthRequest<R, ?> request, TaskCompletionSource<R> source) {
        this.source = source;
    }

    @Override
    public void onResult(R result, Status status) {
        if (status == null || status.isSuccess()) {
            source.trySetResult(result);
        } else {
            source.trySetException(ProviderErrors.fromStatus(status));
        }
    }
}
