/*
 * Holds one application Context for the whole process; the first non-null setContext wins and
 * later calls are ignored.
 */
package cn.zenbedex.mobrisk.RiskSdk;

import android.content.Context;

public class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        if (context != null && AppContextHolder.context == null) {
            // The application context is kept instead of the caller's, so short-lived contexts are
            // not held.
            AppContextHolder.context = context.getApplicationContext();
        }
    }
}
