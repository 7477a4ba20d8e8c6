package com.cn.zenbetix.project.holacredy.module.repay;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.ui.CameraSelfActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.MyLoanActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.PSEBankActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayByPSEActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayCouponActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayDetailsActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayPictureActivity;
import com.cn.zenbetix.project.holacredy.widget.mycamera.utils.FileUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.CouponUnUseDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.PSEDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.RandomDiscountDialog;
import com.rg.holacredy.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import lender.LenderServer;
import util.BitmapEncoder;
import util.PreferenceUtils;
import util.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class RepayTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();

    /** A signed-in customer with a paid-out loan (500000, 560000 due in a week), a 20000 repayment coupon and 3000 points. */
    private LenderServer.Account user() {
        LenderServer.Account a = server.newAccount();
        a.mobile = "300" + a.accountId;
        server.issueTokens(a);
        a.loans.add(loan(a, 2));
        a.coupons.add(new LinkedHashMap<>(Map.of("userCouponId", "K" + a.accountId, "couponType", 1, "couponValue", 20000,
                "usageScene", "REPAYMENT", "useStatus", 0, "expireTime", "2099-01-01 00:00:00")));
        a.profile.put("points", 3000);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        PreferenceUtils.getInstance("loan").put("mobile", a.mobile);
        return a;
    }

    private static Map<String, Object> loan(LenderServer.Account a, int loanStatus) {
        String n = a.accountId + "-" + (a.loans.size() + 1);
        return new LinkedHashMap<>(Map.of("loanId", "L" + n, "repayId", "R" + n, "loanAmount", 500000, "loanTerm", 7,
                "repayAmount", 560000, "repayPlanTime", System.currentTimeMillis() + 7 * 86400000L, "loanStatus", loanStatus,
                "repayStatus", 0, "bankName", "Bancolombia", "bankCardNo", "12345678901"));
    }

    /** The repay screen the bill's pay button opens, once its banks, discount and coupons are in. */
    private RepayActivity repay(Map<String, Object> l) throws InterruptedException {
        Intent i = new Intent(app, RepayActivity.class).putExtra("loanId", (String) l.get("loanId"))
                .putExtra("repayId", (String) l.get("repayId")).putExtra("amount", 560000);
        RepayActivity repay = Robolectric.buildActivity(RepayActivity.class, i).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RandomDiscountDialog);
        return repay;
    }

    /** A user's tap: ClickUtils drops a second tap within 500 ms, ButterKnife one before the looper runs. */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent next(Class<?> screen) throws InterruptedException {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void myLoans() throws Exception {
        LenderServer.Account a = user();
        a.loans.add(loan(a, 1));
        Map<String, Object> l = a.loans.get(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("type", "repay")).setup().get();
        ListView bills = main.findViewById(R.id.lv_loan);
        waitUntil(() -> bills.getAdapter() != null && bills.getAdapter().getCount() == 2);
        View due = bills.getAdapter().getView(0, null, bills), paying = bills.getAdapter().getView(1, null, bills);
        assertEquals("$" + StringUtils.formatAmount(560000), ((TextView) due.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(new Date((Long) l.get("repayPlanTime"))),
                ((TextView) due.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(app.getString(R.string.fangkuanzhong), ((TextView) paying.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, paying.findViewById(R.id.tv_repay_all).getVisibility());

        due.findViewById(R.id.tv_repay_all).performClick();
        Intent pay = next(RepayActivity.class);
        assertEquals(l.get("repayId"), pay.getStringExtra("repayId"));
        assertEquals(560000, pay.getIntExtra("amount", 0));
        assertEquals(((TextView) due.findViewById(R.id.tv_status)).getText().toString(), // the due date as the bill shows it
                text(Robolectric.buildActivity(RepayActivity.class, pay).setup().get(), R.id.tv_repaydate));
        due.findViewById(R.id.layout).performClick();
        assertEquals(l.get("loanId"), next(RepayDetailsActivity.class).getStringExtra("id"));

        MyLoanActivity mine = Robolectric.buildActivity(MyLoanActivity.class).setup().get();
        ListView loans = mine.findViewById(R.id.listview);
        waitUntil(() -> loans.getAdapter().getCount() == 2);
        assertEquals(StringUtils.formatAmount("500000"),
                ((TextView) loans.getAdapter().getView(0, null, loans).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void repayWithDiscountBankAndPoints() throws Exception {
        LenderServer.Account a = user();
        Map<String, Object> l = a.loans.get(0);
        RepayActivity repay = repay(l);
        long owed = 560000 - (Long) l.get("randomDiscount");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        assertEquals("$" + StringUtils.formatAmount(owed + ""), text(repay, R.id.tv_amount));

        ListView banks = repay.findViewById(R.id.listView);
        assertEquals(3, banks.getAdapter().getCount());
        tap(banks.getAdapter().getView(1, null, banks).findViewById(R.id.rl_layout));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CouponUnUseDialog);
        tap(ask.findViewById(R.id.tv_unuse));
        waitUntil(() -> "2002".equals(a.profile.get("repayBank")));
        // folded rows show their names alone; the offline bank unfolded shows its convenio and its Upload
        assertEquals("PSE|Bancolombia|Convenio|88010|Copy|Referencia|su cédula|Upload|Efecty|", AppStartTest.shownTexts(banks));

        tap(repay.findViewById(R.id.rl_coupon));
        Intent pick = next(RepayCouponActivity.class);
        assertEquals(3000, pick.getIntExtra("points", 0));
        shadowOf(repay).receiveResult(pick, 123, new Intent().putExtra("couponId", "").putExtra("usePoints", 3000));
        waitUntil(() -> ("$" + StringUtils.formatAmount((owed - 3000) + "")).equals(text(repay, R.id.tv_amount)));
        assertEquals(0L, a.profile.get("points"));
        assertEquals(owed - 3000, 560000 - (Long) l.get("discountAmount"));
    }

    @Test
    public void chooseCoupon() throws Exception {
        LenderServer.Account a = user();
        Map<String, Object> l = a.loans.get(0);
        RepayActivity repay = repay(l);
        long owed = 560000 - (Long) l.get("randomDiscount");
        tap(repay.findViewById(R.id.rl_coupon));
        Intent request = next(RepayCouponActivity.class);
        RepayCouponActivity pick = Robolectric.buildActivity(RepayCouponActivity.class, request).setup().get();
        ListView coupons = pick.findViewById(R.id.listview);
        View next = pick.findViewById(R.id.tv_next);
        assertTrue(!next.isEnabled() && coupons.getAdapter().getCount() == 1);
        tap(coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.layout));
        tap(pick.findViewById(R.id.ll_points));
        tap(coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.layout));
        tap(next);
        assertEquals(123, shadowOf(pick).getResultCode());
        Intent chosen = shadowOf(pick).getResultIntent();
        assertEquals(a.coupons.get(0).get("userCouponId"), chosen.getStringExtra("couponId"));
        assertEquals(0, chosen.getIntExtra("usePoints", -1));

        shadowOf(repay).receiveResult(request, 123, chosen);
        waitUntil(() -> ("$" + StringUtils.formatAmount((owed - 20000) + "")).equals(text(repay, R.id.tv_amount)));
        assertEquals("-$" + StringUtils.formatAmount("20000"), text(repay, R.id.tv_discount));
        assertEquals(1, ((Number) a.coupons.get(0).get("useStatus")).intValue());
    }

    @Test
    public void payThroughPse() throws Exception {
        LenderServer.Account a = user();
        Map<String, Object> l = a.loans.get(0);
        RepayActivity repay = repay(l);
        String owed = String.valueOf(560000 - (Long) l.get("randomDiscount"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        ListView banks = repay.findViewById(R.id.listView);
        tap(banks.getAdapter().getView(0, null, banks).findViewById(R.id.rl_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_unuse));
        Intent intent = next(PSEBankActivity.class);
        assertEquals(owed, intent.getStringExtra("amount"));

        RepayByPSEActivity page = psePage(intent, 2);
        String url = page.getIntent().getStringExtra("url");
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:getUserInfo(") && shadowOf(web).getLastLoadedUrl().contains(a.token));
        assertEquals("1507", a.payments.get(0).get("bankCode"));

        new URL(url.replace("checkout", "pay")).openStream().close(); // the customer pays on the bank's page
        page.onPSEPaySuccess();
        back(page);
        waitUntil(page::isFinishing);
        assertEquals(30, l.get("repayStatus"));
        assertEquals(owed, String.valueOf(l.get("paidAmount")));
    }

    /** Leaving the page unpaid asks first; a payment the bank has not confirmed leaves the loan due. */
    @Test
    public void pseUnconfirmedPayment() throws Exception {
        LenderServer.Account a = user();
        Map<String, Object> l = a.loans.get(0);
        RepayByPSEActivity page = psePage(new Intent(app, PSEBankActivity.class).putExtra("amount", "560000").putExtra("repayId", (String) l.get("repayId")), 2);
        AppStartTest.tapBackArrow(page);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PSEDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no));
        AppStartTest.onBridgeThread(page::refreshPSE); // the page's script asks to leave, still unpaid
        assertTrue(ShadowDialog.getLatestDialog() instanceof PSEDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no));
        page.onPSEPaySuccess();
        back(page);
        waitUntil(page::isFinishing);
        assertEquals("pending", a.payments.get(0).get("status"));
        assertEquals(0, l.get("repayStatus"));
    }

    /** Nequi's payment cancelled on its page stays pending at the bank; Bancolombia's, paid there, still settles the loan. */
    @Test
    public void pseRetryAfterCancel() throws Exception {
        LenderServer.Account a = user();
        Map<String, Object> l = a.loans.get(0);
        Intent banks = new Intent(app, PSEBankActivity.class).putExtra("amount", "560000").putExtra("repayId", (String) l.get("repayId"));
        RepayByPSEActivity nequi = psePage(banks, 2);
        back(nequi);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(nequi.isFinishing());
        RepayByPSEActivity bancolombia = psePage(banks, 0);
        new URL(bancolombia.getIntent().getStringExtra("url").replace("checkout", "pay")).openStream().close();
        bancolombia.onPSEPaySuccess();
        back(bancolombia);
        waitUntil(bancolombia::isFinishing);
        assertEquals("pending", a.payments.get(0).get("status"));
        assertEquals("1007", a.payments.get(1).get("bankCode"));
        assertEquals(30, l.get("repayStatus"));
    }

    /** The PSE bank list; picking the bank at this row asks for the payment and opens its page. */
    private RepayByPSEActivity psePage(Intent intent, int bank) throws InterruptedException {
        PSEBankActivity pse = Robolectric.buildActivity(PSEBankActivity.class, intent).setup().get();
        ListView list = pse.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        Thread.sleep(550);
        list.performItemClick(null, bank, bank);
        return Robolectric.buildActivity(RepayByPSEActivity.class, next(RepayByPSEActivity.class)).setup().get();
    }

    private static void back(Activity page) {
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void uploadProof() throws Exception {
        LenderServer.Account a = user();
        Map<String, Object> l = a.loans.get(0);
        RepayActivity repay = repay(l);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ListView banks = repay.findViewById(R.id.listView);
        tap(banks.getChildAt(2).findViewById(R.id.rl_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_unuse));
        assertTrue(banks.getChildAt(2).findViewById(R.id.rl_upload_online).isShown());
        tap(banks.getChildAt(2).findViewById(R.id.rl_upload_online));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photograph));
        Intent camera = next(CameraSelfActivity.class);
        String photo = BitmapEncoder.encode(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(repay).receiveResult(camera, 0x11, new Intent().putExtra("bitmapBase64", photo));
        Intent intent = next(RepayPictureActivity.class);
        assertEquals("1", intent.getStringExtra("unUse"));

        RepayPictureActivity proof = Robolectric.buildActivity(RepayPictureActivity.class, intent).setup().get();
        tap(proof.findViewById(R.id.tv_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_unuse));
        waitUntil(proof::isFinishing);
        assertEquals(20, l.get("repayStatus"));
        assertEquals(photo.length(), ((Map<?, ?>) l.get("voucher")).get("size"));
    }

    @Test
    public void loanDetails() throws Exception {
        LenderServer.Account a = user();
        Map<String, Object> l = a.loans.get(0);
        l.put("repayStatus", 30);
        l.put("paidAmount", 560000);
        l.put("repayRealTime", "2026-12-01 10:00:00");
        Intent intent = new Intent(app, RepayDetailsActivity.class).putExtra("id", (String) l.get("loanId"));
        RepayDetailsActivity details = Robolectric.buildActivity(RepayDetailsActivity.class, intent).setup().get();
        waitUntil(() -> "Pagado".equals(text(details, R.id.tv_status)));
        assertEquals("$" + StringUtils.formatAmount("500000"), text(details, R.id.tv_amount));
        assertEquals("Bancolombia(8901)", text(details, R.id.tv_bank));
        assertEquals("01/12/2026", text(details, R.id.tv_repay_real_date));

        tap(details.findViewById(R.id.rl_right));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_invoice) != null);
        Dialog contracts = ShadowDialog.getLatestDialog();
        ListView list = contracts.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertTrue(next(H5Activity.class).getStringExtra("url").endsWith("?loanId=" + l.get("loanId")));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(contracts.findViewById(R.id.tv_invoice));
        File pdf = new File(FileUtils.getPDFPath(details), "factura_" + l.get("loanId") + ".pdf");
        waitUntil(pdf::exists);
        Thread.sleep(200);
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
    }
}
