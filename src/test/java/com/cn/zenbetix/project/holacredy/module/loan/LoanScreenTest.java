package com.cn.zenbetix.project.holacredy.module.loan;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.AddBankCardActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ApplyExamineActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ApplyRefuseActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanActivity;
import cn.zenbedex.android.collect.DeviceCollector;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ResultActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.SignatureActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.SignatureTipsActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanSuccessActivity;
import com.google.gson.Gson;
import com.rg.holacredy.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lender.LenderServer;
import util.PreferenceUtils;
import util.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class LoanScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();

    /** A signed-in customer granted this quota, with one bank card, on the loan screen the home card opens. */
    @SuppressWarnings("unchecked")
    private LoanActivity open(LenderServer.Account a, long quota) {
        a.mobile = "300" + a.accountId;
        a.password = "123456";
        a.email = a.accountId + "@mail.co";
        server.issueTokens(a);
        a.profile.put("quotaStatus", 1);
        a.profile.put("quota", quota);
        Map<String, Object> card = new HashMap<>();
        card.put("userBankId", "U" + a.accountId);
        card.put("bankId", "1007");
        card.put("bankName", "Bancolombia");
        card.put("bankCardNo", "12345678901");
        card.put("bankFastPayment", 1);
        a.cards.add(card);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        PreferenceUtils.getInstance("loan").put("mobile", a.mobile);
        Map<String, Object> state = new HashMap<>((Map<String, Object>) server.data.get("loanProduct"));
        state.put("quotaStatus", 1);
        state.put("availableAmount", quota);
        ApplyLoanEntity entity = new Gson().fromJson(new Gson().toJson(state), ApplyLoanEntity.class);
        return Robolectric.buildActivity(LoanActivity.class, new Intent(app, LoanActivity.class).putExtra("entity", entity)).setup().get();
    }

    /** A user's tap: ClickUtils drops a second tap within 500 ms, ButterKnife one before the looper runs. */
    static void tap(android.app.Activity screen, int id) throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /**
     * The loan taken opens the granted page with what the answer offers: a first loan gets the group chat, the score reward
     * and the activity banner; a returning customer who has rated the app gets the repeat-loan coupon instead, and a first
     * loan after rating with quota left offers to apply again.
     */
    @Test
    public void submitLoan() throws Exception {
        Robolectric.setupContentProvider(LoanAfterTest.Calendar.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        for (int kind = 0; kind < 3; kind++) {
            boolean returning = kind == 1;
            LenderServer.Account a = server.newAccount();
            a.profile.put("signature", "done");
            if (kind > 0) a.profile.put("scorePopup", "1");
            if (returning) a.loans.add(new HashMap<>(Map.of("loanId", "L0", "loanAmount", 300000L, "repayStatus", 30L)));
            LoanActivity loan = open(a, 600000);
            if (kind == 2) a.profile.put("quota", 800000); // raised since the screen opened: 200000 left after this loan
            TextView total = loan.findViewById(R.id.tv_repayment_amount);
            TextView bank = loan.findViewById(R.id.tv_bankname);
            // 600000 over 7 days: interest 2100, management 60000, its IVA 11400
            waitUntil(() -> ("$" + StringUtils.formatAmount(673500)).contentEquals(total.getText()) && bank.getText().toString().contains("8901"));

            tap(loan, R.id.tv_confirm);
            for (int id : new int[]{R.id.iv_check1, R.id.iv_check2, R.id.iv_check3, R.id.tv_confirm}) tap(loan, id);
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd) != null);
            Dialog pwd = ShadowDialog.getLatestDialog();
            ((EditText) pwd.findViewById(R.id.et_pwd)).setText("123456");
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(LoanSuccessActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("600000", next.getStringExtra("amount"));
            Map<String, Object> taken = a.loans.get(a.loans.size() - 1);
            assertEquals(List.of(600000L, 673500L), List.of(taken.get("loanAmount"), taken.get("repayAmount")));
            assertEquals(DeviceCollector.getInstance().getBlackBox(), taken.get("blackBox"));

            int before = ShadowDialog.getShownDialogs().size();
            LoanSuccessActivity done = Robolectric.buildActivity(LoanSuccessActivity.class, next).setup().get();
            waitUntil(() -> done.findViewById(R.id.rl_join).getVisibility() == View.VISIBLE);
            List<Dialog> shown = ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size()).stream().filter(Dialog::isShowing).collect(Collectors.toList());
            assertEquals(!returning, shown.stream().anyMatch(d -> d.findViewById(R.id.tv_copy) != null));
            Dialog popup = shown.stream().filter(d -> d.findViewById(R.id.tv_receive) != null).findFirst().get();
            List<String> texts = new ArrayList<>();
            for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv_time}) texts.add(((TextView) popup.findViewById(id)).getText().toString());
            assertEquals(List.of(List.of("¡Califica nuestra app!", "y recibe un cupón de", "$10.000", LocalDate.now().plusDays(7).toString()),
                    List.of("¡Felicitaciones!", "Has obtenido el cupón", "15000", LocalDate.now().plusDays(15).toString()),
                    List.of("Aún tienes un cupo de", "$200.000", "Solicita otro préstamo ahora", "")).get(kind), texts);
            assertEquals(returning ? 1 : 0, a.coupons.size());
            tap(done, R.id.rl_join);
            assertEquals("https://www.lender.example/activities/invite", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        }
    }

    /** Amount from the amount picker, the second term, the customer's loan coupon off the total, an agreement opened: the loan taken is that one. */
    @Test
    public void chooseAmountTermAndCoupon() throws Exception {
        LenderServer.Account a = server.newAccount();
        a.profile.put("signature", "done");
        Map<String, Object> coupon = new HashMap<>(Map.of("userCouponId", "K1", "couponValue", 20000L, "couponType", 1L, "usageScene", "LOAN", "useStatus", 0L));
        a.coupons.add(coupon);
        LoanActivity loan = open(a, 600000);
        TextView total = loan.findViewById(R.id.tv_repayment_amount);
        waitUntil(() -> ("$" + StringUtils.formatAmount(653500)).contentEquals(total.getText()));
        tap(loan, R.id.ll_choose_amount);
        SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar_amount);
        bar.setProgress(4);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        Thread.sleep(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("$" + StringUtils.formatAmount(300000), ((TextView) loan.findViewById(R.id.tv_loan_amount)).getText().toString());
        waitUntil(() -> !("$" + StringUtils.formatAmount(653500)).contentEquals(total.getText())); // the new amount's fees, before the term is tapped
        GridView terms = loan.findViewById(R.id.gridview);
        terms.performItemClick(terms.getAdapter().getView(1, null, terms), 1, 1);
        // 300000 over 14 days: interest 2100, management 30000, its IVA 5700, less the coupon's 20000
        waitUntil(() -> ("$" + StringUtils.formatAmount(317800)).contentEquals(total.getText()) && ((TextView) loan.findViewById(R.id.tv_bankname)).length() > 0);
        assertEquals("Pagaré", ((TextView) loan.findViewById(R.id.tv3)).getText().toString());
        tap(loan, R.id.tv3);
        assertEquals("https://www.lender.example/contrato/pagare", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        for (int id : new int[]{R.id.iv_check1, R.id.iv_check2, R.id.iv_check3, R.id.tv_confirm}) tap(loan, id);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("123456");
        waitUntil(() -> a.loans.size() == 1);
        assertEquals(List.of(300000L, 14L, 317800L), List.of(a.loans.get(0).get("loanAmount"), a.loans.get(0).get("loanTerm"), a.loans.get(0).get("repayAmount")));
        assertEquals(1, coupon.get("useStatus"));
    }

    /** Review: still in review after the 30 s wait → "examine" result; refused → the refusal page with its ads; granted → the loan screen. */
    @Test
    public void reviewRoutesByDecision() throws Exception {
        LenderServer.Account a = server.newAccount();
        server.issueTokens(a);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        Object[][] cases = {{2, ResultActivity.class}, {3, ApplyRefuseActivity.class}, {1, LoanActivity.class}};
        for (Object[] c : cases) {
            a.profile.put("quotaStatus", c[0]);
            a.profile.put("quota", 500000);
            Robolectric.buildActivity(ApplyExamineActivity.class).setup();
            for (int i = 0; i < 40 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            if (c[0].equals(2)) assertEquals("examine", next.getStringExtra("type"));
            if (c[0].equals(1)) assertEquals(500000, ((ApplyLoanEntity) next.getSerializableExtra("entity")).getAvailableAmount());
        }
        Robolectric.buildActivity(ApplyExamineActivity.class).setup().pause().stop().destroy(); // left while waiting
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // its countdown no longer ticks
        ApplyRefuseActivity refuse = Robolectric.buildActivity(ApplyRefuseActivity.class).setup().get();
        GridView ads = refuse.findViewById(R.id.gridview);
        waitUntil(() -> ads.getAdapter() != null && ads.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, refuse.findViewById(R.id.ll_ad).getVisibility());
        ads.performItemClick(ads.getAdapter().getView(1, null, ads), 1, 1);
        assertEquals("https://www.lender.example/aliados/a302", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    /** From the loan screen's card list: add a card (a number of the wrong length is refused); the new card is then chosen. */
    @Test
    public void addBankCard() throws Exception {
        LenderServer.Account a = server.newAccount();
        LoanActivity loan = open(a, 600000);
        TextView bank = loan.findViewById(R.id.tv_bankname);
        waitUntil(() -> bank.getText().toString().contains("8901"));
        tap(loan, R.id.rl_bankname);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_add) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_add).performClick();
        Intent addIntent = shadowOf(loan).getNextStartedActivityForResult().intent;
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, addIntent).setup().get();
        tap(add, R.id.rl_bank);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listView) != null);
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        assertEquals("Davivienda", ((TextView) add.findViewById(R.id.tv_bank_name)).getText().toString());
        for (String number : new String[]{"1234567890", "123456789012"}) {
            ((EditText) add.findViewById(R.id.et_bankcard_number)).setText(number);
            ((EditText) add.findViewById(R.id.et_bankcard_number_again)).setText(number);
            tap(add, R.id.tv_next);
        }
        assertEquals(app.getString(R.string.OtherBankCardActivity_bank_number_error), ShadowToast.getTextOfLatestToast());
        waitUntil(add::isFinishing);
        assertEquals(2, a.cards.size());
        shadowOf(loan).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil(() -> bank.getText().toString().equals("Davivienda (9012)"));
    }

    /** Confirm without a signature on file: the tips page, then the pad (an empty pad is refused); the upload closes both and asks the password. */
    @Test
    public void signBeforeLoan() throws Exception {
        LenderServer.Account a = server.newAccount();
        LoanActivity loan = open(a, 600000);
        TextView bank = loan.findViewById(R.id.tv_bankname);
        waitUntil(() -> bank.getText().toString().contains("8901"));
        for (int id : new int[]{R.id.iv_check1, R.id.iv_check2, R.id.iv_check3, R.id.tv_confirm}) tap(loan, id);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        SignatureTipsActivity tips = Robolectric.buildActivity(SignatureTipsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tap(tips, R.id.tv_next);
        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tap(sign, R.id.ll_confirm);
        assertEquals(app.getString(R.string.please_perfect), ShadowToast.getTextOfLatestToast());
        View pad = sign.findViewById(R.id.linepath);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 80, 40, 0));
        tap(sign, R.id.ll_confirm);
        waitUntil(sign::isFinishing);
        assertTrue(tips.isFinishing());
        assertTrue(a.profile.get("signature").toString().length() > 100);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd) != null);
    }

    /** The result page shows the panel of its type; "lower" tells the minimum amount. */
    @Test
    public void resultPagePerType() {
        String[] types = {"lower", "frozen", "examine", "refuse", "success", "empty", "lock"};
        int[] panels = {R.id.ll_lower, R.id.ll_frozen, R.id.ll_examine, R.id.ll_refuse, R.id.ll_success, R.id.ll_empty, R.id.ll_lock};
        for (int i = 0; i < types.length; i++) {
            Intent intent = new Intent(app, ResultActivity.class).putExtra("type", types[i]).putExtra("minLoanAmount", "100000");
            ResultActivity page = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
            for (int j = 0; j < panels.length; j++) {
                assertEquals(types[i], i == j, page.findViewById(panels[j]).getVisibility() == View.VISIBLE);
            }
        }
        ResultActivity lower = Robolectric.buildActivity(ResultActivity.class,
                new Intent(app, ResultActivity.class).putExtra("type", "lower").putExtra("minLoanAmount", "100000")).setup().get();
        assertEquals("El préstamo mínimo es $" + StringUtils.formatAmount(100000), ((TextView) lower.findViewById(R.id.tv_lower1)).getText().toString());
    }
}
