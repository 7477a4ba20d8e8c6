package cn.zenbedex.android.device;

import android.content.Context;

/**
 * Persists the store's id to both preferences and a file.
 */
final class IdStoreRunnable implements Runnable {

    private IdStore store;

    private Context context;

    IdStoreRunnable(IdStore store, Context context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public final void run() {
        // If writing to preferences throws, the file write is skipped, and the failure is
        // swallowed.
        try {
            IdStore.saveToPrefs(context, store.cachedId);
            IdStore.saveToFile(context, store.cachedId);
        } catch (Exception ignored) {
        }
    }

}
