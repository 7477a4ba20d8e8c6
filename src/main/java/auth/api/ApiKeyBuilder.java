/*
 * Validates a key string up front and builds an ApiKey from it; the ApiKey constructor checks the
 * same string again.
 */
package auth.api;

import com.google.android.gms.common.internal.Preconditions;

public final class ApiKeyBuilder {
    private String apiKey;

    public ApiKeyBuilder(String str) {
        this.apiKey = Preconditions.checkNotEmpty(str);
    }

    public final ApiKey build() {
        return new ApiKey(this.apiKey);
    }
}
