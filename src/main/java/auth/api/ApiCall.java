package auth.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;

/**
 * A call a request makes on its client, named for errors.
 */
interface ApiCall<C extends Api.AnyClient, R> {
    String getApiName();

    TaskApiCall<C, R> buildCall();
}
