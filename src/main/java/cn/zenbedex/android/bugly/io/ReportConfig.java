package cn.zenbedex.android.bugly.io;

import android.content.Context;

import cn.zenbedex.android.Config;

import java.io.File;

/**
 * Where crash reports are written: a folder in the app's files, one file per report.
 */
final class ReportConfig {

    private ReportConfig() {
    }

    private static File dir(Context context) {
        return new File(context.getFilesDir(), "fm_crash");
    }

    static void init(Context context) {
        dir(context).mkdirs();
    }

    static void saveMarker(Context context, String marker) {
        Config.EncodedStrings.PrefsStore.putString(context, "crash_marker", marker);
    }

    static File getReportFile(Context context, String marker) {
        return new File(dir(context), marker + "_" + System.currentTimeMillis() + ".txt");
    }
}
