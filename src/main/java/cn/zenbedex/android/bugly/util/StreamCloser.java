package cn.zenbedex.android.bugly.util;

import java.io.Closeable;

/**
 * Closes a stream, ignoring null and failures.
 */
public final class StreamCloser {

    private StreamCloser() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
