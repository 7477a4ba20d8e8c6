/*
 * Play services API client that exposes the bound AuthService. getService throws
 * DeadObjectException if the remote process has died.
 */
package auth.api;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Api;

public abstract interface AuthServiceClient extends Api.Client {
    public abstract AuthService getService() throws DeadObjectException;
}
