package app.crash;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 异常捕获
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashHandler.class.getCanonicalName();
    private static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previousHandler;
    private boolean enabled;

    private CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
        this.enabled = false;
    }

    public static synchronized void enable(){
        // This runs before the already-enabled check, so every call with auto-logging enabled can start
        // another upload.
        if (FacebookSdk.getAutoLogAppEventsEnabled()){
            //此处为异常上报
            reportPendingCrashes();
        }
        // Installing a second handler would make it chain to the first one.
        if (instance != null){
            Log.w(TAG,"Already enabled!");
            return;
        }
        // The current default is kept so that crashes still reach it after this handler runs.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        instance = new CrashHandler(previousHandler);
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }

    /**
     * killProcess normally does not return. System.exit(10) runs only if it does.
     */
    private static void kill() {
        try {
            // Try a clean shutdown
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        } catch (Throwable ignored) {
            // Just in case something prevents the above from working ...
        }
    }

    private static void reportPendingCrashes() {
        File[] reports = InstrumentUtility.listExceptionReportFiles();
        final ArrayList<InstrumentData> crashReports = new ArrayList<>();
        for (File reportFile : reports) {
            InstrumentData report = InstrumentData.Builder.load(reportFile);
            if (report.isValid()) {
                crashReports.add(report);
            }
        }

        // Sort the reports now
        Collections.sort(crashReports, new Comparator<InstrumentData>() {
            @Override
            public int compare(InstrumentData crashReport, InstrumentData crashReport2) {
                return crashReport.compareTo(crashReport2);
            }
        });

        // Create an upload request for up to 5 of these:
        JSONArray itemsToSend = new JSONArray();
        // Only the first five reports in compareTo order are sent; with seven stored, two stay out
        // of this upload.
        for (int i = 0; (i < crashReports.size()) && (i < 5); i++) {
            itemsToSend.put(crashReports.get(i));
        }

        // Once the upload completes, the reports are deleted if it succeeded.
        InstrumentUtility.sendReports("crash_reports", itemsToSend, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                try {
                    // A non-null error returns early and leaves every report on disk.
                    if (response.getError() != null) {
                        return;
                    }

                    if (response.getJSONObject().getBoolean("success")) {
                        // Delete these crash reports
                        for (int i = 0; crashReports.size() > i && i < 5; i++) {
                            crashReports.get(i).clear();
                        }
                    }
                } catch (JSONException e) {
                    // If we failed to parse the response, just return and
                    // we'll take care of it on another run.
                }
            }
        });
    }

    /**
     * The report is saved before delegating, because the previous handler may end the process and
     * then nothing after that call would run.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 符合条件的异常保存为崩溃报告
        if (InstrumentUtility.isSDKRelatedException(e)) {
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save();
        }

        // 如果有前一个处理程序，则交给它处理
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }

        // 如果需要，现在就结束进程
        if (enabled) {
            kill();
        }
    }
}
