package cn.zenbedex.android.collect;

import cn.zenbedex.android.shell.common.ErrorFormatter;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Runs package readings where their failures are caught.
 */
public final class PackageSignatures {

    private PackageSignatures() {
    }

    public static final class Reader {
        /** Labels of the readings, by index. */
        public static final String[] packageNames = {"package", "signatures"};

        /** The reading's result, or null when it fails. */
        public static Object getPackageInfo(String label, InvokeHandler handler) {
            try {
                return handler.invoke();
            } catch (Throwable e) {
                ErrorFormatter.report(label, e.toString());
                return null;
            }
        }
    }
}
