package auth.api;

import com.google.android.gms.common.api.GoogleApi;

/**
 * The clients ClientLoadTask built: the Play services one (null when its module is out of reach) and the
 * in-app one (null without the local module).
 */
final class ClientLoadResult<O extends AuthApiOptions> {
    private final GoogleApi<O> remoteClient;
    private final GoogleApi<O> localClient;
    private final ModuleInfo info;

    ClientLoadResult(GoogleApi<O> remoteClient, GoogleApi<O> localClient, ModuleInfo info) {
        this.remoteClient = remoteClient;
        this.localClient = localClient;
        this.info = info;
    }

    /**
     * The Play services client while its module is there, else the in-app one.
     */
    GoogleApi<O> client() {
        return info.remoteVersion != 0 ? remoteClient : localClient;
    }
}
