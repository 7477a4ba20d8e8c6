package auth.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;

import java.util.concurrent.Future;

/**
 * Sends a request's call through the client that loading picked: writes for the sign-in calls, a read
 * for the token.
 */
abstract class AuthApiBase {
    abstract Future<ClientLoadResult<ApiKey>> createFuture();

    final <R> Task<R> toCall(AuthRequest<R, ?> request) {
        return send(request.buildCall(), false);
    }

    final Task<GetTokenResult> toTokenCall(GetTokenRequest request) {
        return send(request.buildCall(), true);
    }

    private <R> Task<R> send(TaskApiCall<AuthServiceClient, R> call, boolean read) {
        try {
            ClientLoadResult<ApiKey> clients = createFuture().get();
            return read ? clients.client().doRead(call) : clients.client().doWrite(call);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
