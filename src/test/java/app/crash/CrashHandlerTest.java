package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashHandlerTest {

    @Test
    public void sdkCrashIsSavedAndReadBack() {
        FacebookSdk.setExecutor(r -> { });
        FacebookSdk.setApplicationId("1");
        FacebookSdk.setClientToken("t");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        Thread.setDefaultUncaughtExceptionHandler(null);
        CrashHandler.enable();

        RuntimeException crash = new RuntimeException("boom");
        crash.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.facebook.GraphRequest", "run", "GraphRequest.java", 1)});
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("app"));

        File[] reports = InstrumentUtility.listExceptionReportFiles();
        assertEquals(1, reports.length);
        assertTrue(InstrumentData.Builder.load(reports[0]).isValid());
        assertTrue(InstrumentData.Builder.load(reports[0]).toString().contains("boom"));
    }
}
