package com.cn.zenbetix.project.holacredy.module.loan;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanQuestionEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WhatsAppEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.CalculatorActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.HelpLoanActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.HelpRepayActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LineruActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanSuccessActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.PopularActivitiesActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.QuotaCenterActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.PointActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.ContactsVerifyDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.H5LoanDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoadingDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoanQuestionDialog;
import com.google.gson.Gson;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
    public void webPageLoadsUrlWithBridge() throws Exception {
        String url = "http://127.0.0.1/activities/task";
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent(H5Activity.class).putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof H5Activity);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        AppStartTest.onBridgeThread(page::showDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(tapLink(web, "http://127.0.0.1/activities/rules"));
        assertTrue(tapLink(web, "https://elsewhere.example/offer")); // another site's link is not followed
        AppStartTest.tapBackArrow(page);
        assertTrue(page.isFinishing());
    }

    /** The user taps a link to this url on the page; true when the page does not follow it. */
    private static boolean tapLink(WebView web, String url) {
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, url));
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        });
    }

    /** The bridge hands its page the token, opens app screens and saves the Popsy picture; the rewarded ad never
     *  loads; the loan dialog appears once the polled state grants a quota and opens the loan screen. */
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
        page.downPopsyPic(); // the Popsy picture: storage is asked for first, then the picture is fetched and saved
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(page.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(page.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        page.downPopsyPic();
        waitUntil(() -> "javascript:showPopsyDialog('')".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(240, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getWidth());
        page.startMyPage(5);
        assertEquals(PointActivity.class.getName(), next());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof H5LoanDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_loan).performClick();
        assertEquals(LoanActivity.class.getName(), next());
        assertTrue(page.isFinishing());
    }

    /** Backing out of the loan dialog before its five seconds run out keeps the page and applies for no loan. */
    @Test
    public void loanDialogClosedWithBackAppliesForNothing() throws Exception {
        login(500000);
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent(H5Activity.class)
                .putExtra("url", "http://127.0.0.1/activities/getStarScore").putExtra("showLoanDialog", "true")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof H5LoanDialog);
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(page.isFinishing());
        assertFalse(LoanActivity.class.getName().equals(next()));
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

    /** Tapping waits out the app's 500 ms double-tap guard and lets ButterKnife re-enable its views. */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(600);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The quota centre lists the contacts; verifying one shares the server's link by SMS; its Lineru row
     *  opens the Lineru form, whose submission the server records and the centre then shows as done. */
    @Test
    public void quotaCentreVerifiesContactAndSubmitsLineru() throws Exception {
        LenderServer.Account a = login(500000);
        a.profile.put("contactsOnePhone", "3105550001");
        a.profile.put("contactsTwoPhone", "3105550002");
        QuotaCenterActivity centre = Robolectric.buildActivity(QuotaCenterActivity.class, intent(QuotaCenterActivity.class)
                .putExtra("cardNo", "").putExtra("quotaStatus", 1).putExtra("amount", 500000)).setup().get();
        TextView second = centre.findViewById(R.id.tv_mobile2);
        waitUntil(() -> "3105550002".contentEquals(second.getText()));
        tap(centre.findViewById(R.id.tv_verify1));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ContactsVerifyDialog);
        tap(share.findViewById(R.id.ll_sms));
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("smsto:3105550001", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith("/contacts/verify?from=" + a.accountId + "&mobile=3105550001"));

        tap(centre.findViewById(R.id.rl_lineru));
        Intent form = shadowOf(app).getNextStartedActivity();
        LineruActivity lineru = Robolectric.buildActivity(LineruActivity.class, form).setup().get();
        ((EditText) lineru.findViewById(R.id.et_card)).setText("1234567");
        ((EditText) lineru.findViewById(R.id.et_pwd)).setText("clave1");
        tap(lineru.findViewById(R.id.tv_submit));
        waitUntil(lineru::isFinishing);
        assertEquals("1234567", a.profile.get("lineruCardNo"));
        waitUntil(() -> !centre.findViewById(R.id.rl_lineru).isClickable());
    }

    /** Popular activities lists the released banners in their order; a banner opens its page, or the login
     *  when it needs a signed-in customer and there is none. */
    @Test
    public void popularActivitiesOpenTheirPage() throws Exception {
        PopularActivitiesActivity list = Robolectric.buildActivity(PopularActivitiesActivity.class,
                intent(PopularActivitiesActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            return rv.getChildCount() == 2;
        });
        assertEquals("Cupón de bienvenida", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        tap(rv.getChildAt(0));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.lender.example/activities/welcome", page.getStringExtra("url"));
        tap(rv.getChildAt(1));
        assertEquals(LoginActivity.class.getName(), next());
    }

    /** Collects the app's bus events. */
    public static class Events {
        final List<Integer> got = new ArrayList<>();

        @Subscribe
        public void on(Integer event) {
            got.add(event);
        }
    }

    /** The help pages' button asks the home card to apply (loan help) or to show the repayments (quota help). */
    @Test
    public void helpPagesHandBackToTheHomeCard() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            HelpLoanActivity loan = Robolectric.buildActivity(HelpLoanActivity.class, intent(HelpLoanActivity.class)).setup().get();
            tap(loan.findViewById(R.id.tv_next));
            HelpRepayActivity repay = Robolectric.buildActivity(HelpRepayActivity.class, intent(HelpRepayActivity.class)).setup().get();
            tap(repay.findViewById(R.id.tv_next));
            events.got.retainAll(Arrays.asList(10007, 10008));
            assertEquals(Arrays.asList(10008, 10007), events.got);
            assertTrue(loan.isFinishing() && repay.isFinishing());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** Leaving the loan screen asks why: the server's questions are listed, the one picked is sent back and the
     *  screen closes. */
    @Test
    @SuppressWarnings("unchecked")
    public void loanQuestionsOnLeaving() throws Exception {
        LenderServer.Account a = login(500000);
        Map<String, Object> state = new HashMap<>((Map<String, Object>) server.data.get("loanProduct"));
        state.put("quotaStatus", 1);
        state.put("availableAmount", 500000);
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class, intent(LoanActivity.class)
                .putExtra("entity", new Gson().fromJson(new Gson().toJson(state), ApplyLoanEntity.class))).setup().get();
        AppStartTest.tapBackArrow(loan);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoanQuestionDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        ListView lv = ask.findViewById(R.id.listview);
        assertEquals(((List<?>) server.data.get("cancelQuestionnaire")).size(), lv.getAdapter().getCount());
        tap(lv.getAdapter().getView(2, null, lv).findViewById(R.id.layout));
        assertTrue(((LoanQuestionEntity) lv.getAdapter().getItem(2)).isSelect());
        tap(ask.findViewById(R.id.tv_submit));
        waitUntil(loan::isFinishing);
        assertEquals(((List<?>) server.data.get("cancelQuestionnaire")).get(2), a.profile.get("cancelAnswer"));
    }

    /** The points record lists the customer's points log from the server. */
    @Test
    public void pointsRecordListsTheLog() throws Exception {
        LenderServer.Account a = login(0);
        a.profile.put("points", 300);
        Map<String, Object> log = new HashMap<>();
        log.put("logContent", "Invitación");
        log.put("userPoints", 300);
        log.put("logStatus", 2);
        log.put("dataCreateTime", System.currentTimeMillis() / 1000);
        a.profile.put("pointsLogs", new ArrayList<>(Collections.singletonList(log)));
        PointActivity points = Robolectric.buildActivity(PointActivity.class, intent(PointActivity.class).putExtra("point", 300)).setup().get();
        ListView lv = points.findViewById(R.id.listview);
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        assertEquals("+300", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_amount)).getText().toString());
    }

    /** The loan success page lists the WhatsApp contacts the server gives. */
    @Test
    public void loanSuccessListsWhatsAppContacts() throws Exception {
        login(500000);
        LoanSuccessActivity done = Robolectric.buildActivity(LoanSuccessActivity.class, intent(LoanSuccessActivity.class)
                .putExtra("term", 7).putExtra("amount", "100000")).setup().get();
        GridView grid = done.findViewById(R.id.whatsapp_gridview);
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        assertEquals(server.data.get("whatsAppMobiles"), Arrays.asList(((WhatsAppEntity) grid.getAdapter().getItem(0)).getMobile(),
                ((WhatsAppEntity) grid.getAdapter().getItem(1)).getMobile()));
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_whatsapp).getVisibility());
        AppStartTest.tapBackArrow(done);
        assertTrue(done.isFinishing());
    }

    /** The Lineru form refuses a card number of the wrong length, then an empty password, before any call. */
    @Test
    public void lineruFormChecksBeforeSending() throws Exception {
        LenderServer.Account a = login(0);
        LineruActivity lineru = Robolectric.buildActivity(LineruActivity.class, intent(LineruActivity.class)).setup().get();
        EditText card = lineru.findViewById(R.id.et_card), pwd = lineru.findViewById(R.id.et_pwd);
        card.setText("12345");
        pwd.setText("clave1");
        tap(lineru.findViewById(R.id.tv_submit));
        assertEquals(app.getString(R.string.idcard_length_error), ShadowToast.getTextOfLatestToast());
        card.setText("123 456");
        pwd.setText("");
        tap(lineru.findViewById(R.id.tv_submit));
        assertEquals(app.getString(R.string.incorrect_format), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lineru.isFinishing() || a.profile.containsKey("lineruCardNo"));
    }

    /** Principal plus interest per day, management fee and its IVA, at the rates the server lends at. */
    @SuppressWarnings("unchecked")
    private long repayment(long amount, long term) {
        Map<String, Object> r = (Map<String, Object>) server.data.get("fees");
        long manage = Math.round(amount * (Double) r.get("manageFee"));
        return amount + Math.round(amount * (Double) r.get("dailyInterest") * term) + manage + Math.round(manage * (Double) r.get("iva"));
    }
}
