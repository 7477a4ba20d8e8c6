package auth.api;

import com.google.android.gms.common.api.Api;

/**
 * Options of the sign-in Api. useDynamite picks the in-app sign-in module over the Play services one.
 */
public abstract class AuthApiOptions implements Api.ApiOptions.HasOptions, Cloneable {
    public boolean useDynamite;

    public abstract AuthApiOptions copy();
}
