package com.cn.zenbetix.project.holacredy.module.loan;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.ui.CalculatorActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.PointActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.H5LoanDialog;
import com.rg.holacredy.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import lender.LenderServer;
import util.PreferenceUtils;
import util.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();

    /** A signed-in customer granted this quota (0: not yet applied). */
    private LenderServer.Account login(long quota) {
        LenderServer.Account a = server.newAccount();
        a.mobile = "300" + a.accountId;
        server.issueTokens(a);
        a.profile.put("quotaStatus", quota > 0 ? 1 : 0);
        a.profile.put("quota", quota);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        PreferenceUtils.getInstance("loan").put("mobile", a.mobile);
        return a;
    }

    private Intent intent(Class<?> screen) {
        return new Intent(app, screen);
    }

    private String next() {
        Intent i = shadowOf(app).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    /** The web page opens the url it is given, with the app's "android" bridge for its scripts. */
    @Test
    public void webPageLoadsUrlWithBridge() {
        String url = "http://127.0.0.1/activities/task";
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent(H5Activity.class).putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof H5Activity);
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    /** The bridge hands its page the token and opens app screens; the rewarded ad never loads; the loan
     *  dialog appears once the polled state grants a quota and opens the loan screen. */
    @Test
    public void webPageBridgeAdAndLoanDialog() throws Exception {
        LenderServer.Account a = login(500000);
        String url = "http://127.0.0.1/activities/getStarScore";
        H5Activity page = Robolectric.buildActivity(H5Activity.class,
                intent(H5Activity.class).putExtra("url", url).putExtra("showLoanDialog", "true")).setup().get();
        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:getUserInfo(") && shadowOf(web).getLastLoadedUrl().contains(a.token));
        shadowOf(Looper.getMainLooper()).idle();
        page.isVideoADSAlready();
        assertEquals("javascript:getADSFlag('0')", shadowOf(web).getLastLoadedUrl());
        page.startMyPage(5);
        assertEquals(PointActivity.class.getName(), next());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof H5LoanDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_loan).performClick();
        assertEquals(LoanActivity.class.getName(), next());
        assertTrue(page.isFinishing());
    }

    /** Amount and term give the repayment the server computes; opened before the home card had the loan
     *  state (quotaStep 0), the calculator takes the step from the state it loads itself. */
    @Test
    public void calculatorShowsRepayment() throws Exception {
        login(500000);
        CalculatorActivity calc = Robolectric.buildActivity(CalculatorActivity.class,
                intent(CalculatorActivity.class).putExtra("quotaStep", 0).putExtra("defaultAmount", 300000)).setup().get();
        TextView total = calc.findViewById(R.id.tv_repayment_amount);
        waitUntil(() -> ("$" + StringUtils.formatAmount((int) repayment(100000, 7))).contentEquals(total.getText()));
        ((GridView) calc.findViewById(R.id.gridview)).performItemClick(null, 1, 1);
        waitUntil(() -> ("$" + StringUtils.formatAmount((int) repayment(100000, 14))).contentEquals(total.getText()));
        assertEquals("$" + StringUtils.formatAmount("300000"), ((TextView) calc.findViewById(R.id.tv_max)).getText().toString());
    }

    /** Principal plus interest per day, management fee and its IVA, at the rates the server lends at. */
    @SuppressWarnings("unchecked")
    private long repayment(long amount, long term) {
        Map<String, Object> r = (Map<String, Object>) server.data.get("fees");
        long manage = Math.round(amount * (Double) r.get("manageFee"));
        return amount + Math.round(amount * (Double) r.get("dailyInterest") * term) + manage + Math.round(manage * (Double) r.get("iva"));
    }
}
