/*
 * Holds a non-empty API key string as the options value for the auth API, with equality and
 * hashing based only on that string. copy delegates to clone, which rebuilds the key through
 * ApiKeyBuilder instead of Object.clone, so every copy passes the non-empty check again.
 */
package auth.api;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class ApiKey extends AuthApiOptions {
    private final String apiKey;

    /**
     * A null or empty string fails here with the given message, so every instance carries a usable
     * key.
     */
    ApiKey(String str) {
        this.apiKey = Preconditions.checkNotEmpty(str, "A valid API key must be provided");
    }

    @Override
    public final AuthApiOptions copy() {
        try {
            // clone declares CloneNotSupportedException but copy does not, so sneakyThrow rethrows
            // any failure unchanged and unchecked.
            return (ApiKey) clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        String str = this.apiKey;
        return new ApiKeyBuilder(str).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        return Objects.equal(this.apiKey, other.apiKey);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.apiKey);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
