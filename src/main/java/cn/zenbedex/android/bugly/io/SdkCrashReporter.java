/*
 * Writes a throwable's stack trace to a report file when crash reporting is enabled or the
 * throwable carries the marker from AppInfo. handle is the entry point: shouldReport decides, then
 * writeReport saves that marker through ReportConfig, gets the report file for it and prints the
 * trace there.
 */
package cn.zenbedex.android.bugly.io;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.mobrisk.RiskSdk.AppContextHolder;
import cn.zenbedex.android.bugly.appinfo.AppInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class SdkCrashReporter {
    private void writeReport(Throwable e) {
        final Context context = AppContextHolder.getContext();
        ReportConfig.init(context);
        try {
            ReportConfig.saveMarker(context, AppInfo.getMarker());
            File file = ReportConfig.getReportFile(context, AppInfo.getMarker());
            writeStackTrace(e, file);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    private boolean isFromSdk(Throwable e) {
        final String emsg = e.getMessage();
        final String prefix = AppInfo.getMarker();
        // A match in the message is enough; the stack frames are scanned only when the message is
        // empty or lacks the marker.
        if (!TextUtils.isEmpty(emsg) && emsg.contains(prefix)) {
            return true;
        }

        StackTraceElement[] elements = e.getStackTrace();
        for (int j = 0; j < elements.length; j++) {
            StackTraceElement elem = elements[j];
            // Each frame is compared in its toString form, so the marker can match a class, method
            // or file name; null entries are skipped.
            if (elem != null && elem.toString().contains(prefix)) {
                return true;
            }
        }

        return false;
    }

    private boolean shouldReport(Throwable e) {
        // With reporting enabled, isFromSdk is not evaluated and every throwable is reported.
        return isEnabled() || isFromSdk(e);
    }

    public void handle(Throwable e) {
        if (shouldReport(e)) {
            writeReport(e);
        }
    }

    private boolean isEnabled() {
        return AppInfo.isCrashReportEnabled();
    }

    private void writeStackTrace(Throwable e, File file) throws IOException {
        // FileWriter without append replaces any earlier report in the same file.
        FileWriter fw = new FileWriter(file);
        BufferedWriter bw = new BufferedWriter(fw);
        PrintWriter pw = new PrintWriter(bw);
        e.printStackTrace(pw);
        pw.flush();
        pw.close();
    }
}
