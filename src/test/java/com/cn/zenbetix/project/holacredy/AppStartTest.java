package com.cn.zenbetix.project.holacredy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cn.zenbetix.project.holacredy.app.HostApplication;
import com.cn.zenbetix.project.holacredy.module.StartActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsFragment;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanFragment;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import cn.zenbedex.android.collect.DeviceCollector;
import com.cn.zenbetix.project.holacredy.module.mine.ui.MineFragment;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayMentFragment;
import com.rg.holacredy.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import lender.LenderServer;
import util.PreferenceUtils;
import util.StringUtils;

/**
 * Starts the app as the launcher does, against the stand-in lender server, and walks its tabs.
 * Run: mvn -q -B test -Dtest=AppStartTest#start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void start() throws Exception {
        LenderServer server = startServer();
        Object quota = server.data.put("maxQuota", 2345000);
        try {
            Application app = RuntimeEnvironment.getApplication();
            LenderServer.Account user = server.newAccount();
            user.mobile = "3001234567";
            server.issueTokens(user);
            Map<String, Object> loan = new HashMap<>();
            loan.put("loanId", "L1");
            loan.put("repayId", "R1");
            loan.put("loanAmount", 500000);
            loan.put("repayAmount", 560000);
            loan.put("repayPlanTime", System.currentTimeMillis() + 7 * 86400000L);
            user.loans.add(loan);
            PreferenceUtils.getInstance("loan").put("token", user.token);
            PreferenceUtils.getInstance("loan").put("mobile", user.mobile);
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
            Robolectric.buildActivity(StartActivity.class, launcher).setup();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
            MainActivity main = home.get();
            waitUntil(() -> server.blackBoxes.contains(DeviceCollector.getInstance().getBlackBox()));

            TextView amount = main.findViewById(R.id.tv_amount_1);
            String expected = StringUtils.formatAmount(2345000);
            waitUntil(() -> amount != null && expected.contentEquals(amount.getText()));
            assertTrue(shown(main) instanceof LoanFragment);
            System.out.println("[start] screen: " + main.getClass().getSimpleName() + ", tab "
                    + shown(main).getClass().getSimpleName() + ", loan card amount " + amount.getText());
            screenshot(main, "main_loan");

            Class<?>[] tabs = {LoanFragment.class, RepayMentFragment.class, GoodsFragment.class, MineFragment.class};
            ViewGroup tabBar = main.findViewById(R.id.commonTabLayout);
            for (int i = tabs.length - 1; i >= 0; i--) {
                tabBar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(tabs[i].isInstance(shown(main)));
                assertEquals(View.VISIBLE, shown(main).getView().getVisibility());
            }
            tabBar.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(main) instanceof RepayMentFragment);
            ListView bills = main.findViewById(R.id.lv_loan);
            waitUntil(() -> bills.getAdapter().getCount() == 1);
            System.out.println("[start] repayment tab: " + bills.getAdapter().getCount() + " bill of "
                    + ((TextView) bills.getAdapter().getView(0, null, bills).findViewById(R.id.tv_amount)).getText());
            screenshot(main, "main_repayment");
            home.destroy(); // its tabs leave the (static) event bus, so later tests' events reach no stale screen
        } finally {
            server.data.put("maxQuota", quota);
        }
    }

    /** A brand-new user (no session) starts on the logged-out card: the offer and its button, nothing of a loan. */
    @Test
    public void newUserStartsOnTheLoggedOutCard() throws Exception {
        LenderServer server = startServer();
        Object quota = server.data.put("maxQuota", 1800000);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // opened from a shared link whose pid has no channel marker
            Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .setData(android.net.Uri.parse("https://www.lender.example/?pid=m3001234567"))).setup();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            View card = (View) home.get().findViewById(R.id.ll_amount_1).getParent();
            waitUntil(() -> shownTexts(card).contains("|1,800,000|")); // the offer the server makes
            assertEquals("Te prestamos hasta|$|1,800,000|Aplicar|" + app.getString(R.string.as_fast_as_5min) + "|", shownTexts(card));
            assertEquals(View.GONE, home.get().findViewById(R.id.ll_repayment).getVisibility());
            home.destroy();
        } finally {
            server.data.put("maxQuota", quota);
        }
    }

    /** The texts a user sees in this view (a field's hint while it is empty), in layout order, each followed by "|". */
    public static String shownTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            return text == null ? "" : text + "|";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Taps the screen's back arrow as a user would, once it is seen that the screen shows just one. */
    public static void tapBackArrow(android.app.Activity screen) throws InterruptedException {
        assertEquals(1, shownArrows(screen.getWindow().getDecorView()));
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.iv_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page script's call to the app's bridge, run as the WebView runs it: on a thread of its own. */
    public static void onBridgeThread(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shownArrows(View view) {
        int n = view.getVisibility() == View.VISIBLE && view.getId() == R.id.iv_left ? 1 : 0;
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += shownArrows(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    /** A device slower than the splash: the black box, ready only once the home screen is up, is still sent to v1/tdData. */
    @Test
    @Config(application = SlowDevice.class)
    public void blackBoxReadyAfterTheHomeScreenIsSent() throws Exception {
        LenderServer server = startServer();
        int sent = server.blackBoxes.size();
        Robolectric.buildActivity(MainActivity.class).setup();
        org.greenrobot.eventbus.EventBus.getDefault().post("Servicio no disponible"); // a screen's error message, no black box
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(sent, server.blackBoxes.size());
        ((SlowDevice) RuntimeEnvironment.getApplication()).collecting.countDown();
        waitUntil(() -> server.blackBoxes.contains(DeviceCollector.getInstance().getBlackBox()));
    }

    /** The app in a fresh process whose device collection is still running when the home screen opens (its worker held until the test lets it go). */
    public static class SlowDevice extends HostApplication {
        final CountDownLatch collecting = new CountDownLatch(1);

        @Override
        public void onCreate() {
            ReflectionHelpers.setField(DeviceCollector.getInstance(), "blackBox", null);
            ReflectionHelpers.setField(DeviceCollector.getInstance(), "resultReady", false);
            ReflectionHelpers.<ExecutorService>getField(DeviceCollector.getInstance(), "worker").execute(() -> {
                try {
                    collecting.await();
                } catch (InterruptedException ignored) {
                }
            });
            super.onCreate();
        }
    }

    /** The stand-in server, and no Play services to bind (the headers then carry an empty GAID). */
    public static LenderServer startServer() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return LenderServer.start();
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && !f.isHidden()) return f;
        }
        return null;
    }

    /** The answers come on io threads and are delivered through the paused main looper. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void screenshot(MainActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file.getAbsolutePath());
    }
}
