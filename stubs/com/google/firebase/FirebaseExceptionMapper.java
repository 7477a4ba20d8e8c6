// Stand-in for Firebase Auth (not served): turns a failed call's Status into its exception.
package com.google.firebase;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public class FirebaseExceptionMapper implements StatusExceptionMapper {
    @Override
    public Exception getException(Status status) {
        return new ApiException(status);
    }
}
