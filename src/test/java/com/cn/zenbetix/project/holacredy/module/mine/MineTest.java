package com.cn.zenbetix.project.holacredy.module.mine;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.goods.ui.OrderListActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ChangeLoginPwdActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ExChangeActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.*;
import com.cn.zenbetix.project.holacredy.module.msg.ui.MsgListActivity;
import com.cn.zenbetix.project.holacredy.module.msg.ui.MsgTypeActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.BankDelDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.BankDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.ExchangeDialog;
import com.rg.holacredy.pro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lender.LenderServer;
import util.PreferenceUtils;

/** The profile tab, settings and messages against the stand-in lender server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LenderServer server;
    private LenderServer.Account user;

    @Before
    public void logIn() throws Exception {
        server = AppStartTest.startServer();
        user = server.newAccount();
        user.mobile = "31" + (10000000 + (int) (Math.random() * 89999999));
        user.email = user.accountId + "@mail.co";
        user.password = "123456";
        server.issueTokens(user);
        PreferenceUtils.getInstance("loan").put("token", user.token);
        PreferenceUtils.getInstance("loan").put("mobile", user.mobile);
        PreferenceUtils.getInstance("loan").put("email", user.email);
    }

    /** Requests still in flight bind the ad-id service; they end within this test, not in the next one's setup. */
    @After
    public void settle() throws InterruptedException {
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, Object> coupon(int useStatus, long value) {
        Map<String, Object> c = new HashMap<>();
        c.put("userCouponId", "C" + user.coupons.size());
        c.put("useStatus", useStatus);
        c.put("couponValue", value);
        user.coupons.add(c);
        return c;
    }

    /** A user's tap: past ClickUtils' 500 ms guard; idling re-enables ButterKnife's debounce (static, outlives the test). */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(600);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Object screen, int id, String text) {
        View v = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        ((EditText) v).setText(text);
    }

    /** The newest shown dialog of this type (a loading dialog may open after it). */
    private static <T extends Dialog> T shown(Class<T> type) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(type::isInstance));
        return type.cast(ShadowDialog.getShownDialogs().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    private <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(app, screen)).setup().get();
    }

    private Intent next() throws InterruptedException {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mineTabShowsUserAndOpensEachRow() throws Exception {
        user.profile.put("oneName", "Ana");
        user.profile.put("oneSurname", "Pérez");
        user.profile.put("points", 120);
        coupon(0, 5000);
        coupon(2, 8000);
        MainActivity main = open(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.commonTabLayout)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.tv_username);
        waitUntil(() -> "Ana Pérez".contentEquals(name.getText()));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_coupon_num)).getText().toString());
        assertEquals("120", ((TextView) main.findViewById(R.id.tv_point_num)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(String.valueOf(server.accounts.size()), ((TextView) main.findViewById(R.id.tv_pass_number)).getText().toString());
        shadowOf(app).clearNextStartedActivities();
        Object[][] rows = {{R.id.rl_user, UserActivity.class}, {R.id.rl_mobile, UserMobileActivity.class},
                {R.id.ll_coupon, CouponActivity.class}, {R.id.ll_point, PointActivity.class},
                {R.id.rl_pwd, PwdInputOldLoginPwdActivity.class}, {R.id.rl_bank, UserBankInfoActivity.class},
                {R.id.rl_contract, ContractListActivity.class}, {R.id.rl_goods_order, OrderListActivity.class},
                {R.id.rl_help, HelpActivity.class}, {R.id.rl_version, MoreActivity.class}};
        for (Object[] row : rows) {
            tap(main.findViewById((Integer) row[0]));
            Intent next = next();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            if (row[1] == PointActivity.class) assertEquals(120, next.getIntExtra("point", 0));
            if (row[1] == UserMobileActivity.class) assertEquals(user.mobile, next.getStringExtra("mobile"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myDetailsAndChangeOfBankCard() throws Exception {
        user.profile.put("idCard", Map.of("idNumber", "1020304050")); // the card whose front the ID card step read
        user.profile.put("idCardFrontAuth", 1);
        UserActivity me = open(UserActivity.class, new Intent());
        waitUntil(() -> user.mobile.contentEquals(((TextView) me.findViewById(R.id.tv_mobile)).getText()));
        assertEquals(user.email, ((TextView) me.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("1020304050", ((TextView) me.findViewById(R.id.tv_card)).getText().toString());
        Uri photo = Uri.parse("content://media/external/images/media/9");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap picked = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(200, 30, 30));
        picked.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        tap(me.findViewById(R.id.iv_head));
        shadowOf(me).receiveResult(next(), Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil(() -> user.profile.containsKey("avatarUrl"));
        assertEquals(64, BitmapFactory.decodeStream(new URL((String) user.profile.get("avatarUrl")).openStream()).getWidth());
        ImageView head = me.findViewById(R.id.iv_head); // shows the served picture, cropped to a circle
        waitUntil(() -> head.getDrawable() instanceof BitmapDrawable
                && Color.green(((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(24, 24)) < 80
                && Color.red(((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(24, 24)) > 150);
        UserMobileActivity mobile = open(UserMobileActivity.class, new Intent().putExtra("mobile", user.mobile));
        assertEquals(user.mobile, ((TextView) mobile.findViewById(R.id.tv_mobile)).getText().toString());
        tap(mobile.findViewById(R.id.tv_change));
        assertEquals(ChangeMobileCheckEmailActivity.class.getName(), next().getComponent().getClassName());

        Map<String, Object> card = new HashMap<>();
        card.put("userBankId", "U1");
        card.put("bankName", "Davivienda");
        card.put("bankCardNo", "123456789012");
        card.put("canDel", true);
        user.cards.add(card);
        UserBankInfoActivity banks = open(UserBankInfoActivity.class, new Intent());
        ListView list = banks.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("9 0 1 2", ((TextView) row.findViewById(R.id.tv_bank_number)).getText().toString());
        tap(row.findViewById(R.id.iv_del));
        tap(shown(BankDelDialog.class).findViewById(R.id.tv_ok));
        waitUntil(() -> user.cards.isEmpty() && list.getAdapter().getCount() == 0);

        tap(banks.findViewById(R.id.tv_add));
        Intent add = next();
        assertEquals(AddBankActivity.class.getName(), add.getComponent().getClassName());
        AddBankActivity form = open(AddBankActivity.class, new Intent());
        tap(form.findViewById(R.id.rl_bank));
        ListView choice = shown(BankDialog.class).findViewById(R.id.listView);
        choice.performItemClick(choice.getAdapter().getView(0, null, choice), 0, 0);
        ((EditText) form.findViewById(R.id.et_bankcard_number)).setText("12345678901");
        ((EditText) form.findViewById(R.id.et_bankcard_number_again)).setText("12345678901");
        tap(form.findViewById(R.id.tv_next));
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("Bancolombia", user.cards.get(0).get("bankName"));
        shadowOf(banks).receiveResult(add, Activity.RESULT_OK, new Intent());
        waitUntil(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void changeMobileWithEmailThenSmsCode() throws Exception {
        UserMobileActivity shown = open(UserMobileActivity.class, new Intent().putExtra("mobile", user.mobile));
        ChangeMobileCheckEmailActivity check = open(ChangeMobileCheckEmailActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> server.codes.containsKey(user.email));
        type(check, R.id.et_code, server.codes.get(user.email));
        tap(check.findViewById(R.id.tv_next));
        assertEquals(ChangeMobileActivity.class.getName(), next().getComponent().getClassName());
        ChangeMobileActivity change = open(ChangeMobileActivity.class, new Intent());
        String mobile = "32" + (10000000 + (int) (Math.random() * 89999999));
        type(change, R.id.et_mobile, mobile);
        tap(change.findViewById(R.id.tv_resend));
        waitUntil(() -> server.codes.containsKey(mobile));
        type(change, R.id.et_code, server.codes.get(mobile));
        tap(change.findViewById(R.id.tv_next));
        waitUntil(change::isFinishing);
        assertEquals(mobile, user.mobile);
        assertEquals(mobile, ((TextView) shown.findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void changePasswordThenLogInWithIt() throws Exception {
        PwdInputOldLoginPwdActivity old = open(PwdInputOldLoginPwdActivity.class, new Intent());
        type(old, R.id.et_pwd, "111111");
        tap(old.findViewById(R.id.tv_next));
        waitUntil(() -> "Contraseña incorrecta".equals(ShadowToast.getTextOfLatestToast()));
        type(old, R.id.et_pwd, "123456");
        tap(old.findViewById(R.id.tv_next));
        Intent step2 = next();
        assertEquals("123456", step2.getStringExtra("oldPwd"));
        PwdInputNewLoginPwdActivity fresh = open(PwdInputNewLoginPwdActivity.class, step2);
        type(fresh, R.id.et_pwd, "654321");
        tap(fresh.findViewById(R.id.tv_next));
        waitUntil(() -> "654321".equals(user.password));

        PwdCheckCodeActivity reset = open(PwdCheckCodeActivity.class, new Intent());
        tap(reset.findViewById(R.id.tv_send));
        waitUntil(() -> server.codes.containsKey(user.mobile));
        type(reset, R.id.et_code, server.codes.get(user.mobile));
        waitUntil(() -> app.getString(R.string.send_success).equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.et_pwd, "24681 "); // six characters only with the space, which is not sent
        tap(reset.findViewById(R.id.tv_confirm));
        assertEquals(app.getString(R.string.please_input_real_pwd), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_pwd, "246810");
        tap(reset.findViewById(R.id.tv_confirm));
        waitUntil(() -> "246810".equals(user.password));

        ChangeLoginPwdActivity fromLoan = open(ChangeLoginPwdActivity.class, new Intent().putExtra("mobile", user.mobile));
        tap(fromLoan.findViewById(R.id.tv_send));
        waitUntil(() -> server.codes.containsKey(user.mobile));
        type(fromLoan, R.id.et_code, server.codes.get(user.mobile));
        type(fromLoan, R.id.et_pwd, "135790");
        tap(fromLoan.findViewById(R.id.tv_confirm));
        waitUntil(() -> "135790".equals(user.password));

        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.et_account, user.mobile);
        type(login, R.id.et_pwd, "135790");
        tap(login.findViewById(R.id.tv_login));
        waitUntil(login::isFinishing);
        assertEquals(user.token, PreferenceUtils.getInstance("loan").getString("token"));
    }

    @Test
    public void couponTabsAndPoints() throws Exception {
        coupon(0, 5000).put("usageScene", "REPAYMENT");
        coupon(0, 10).put("usageScene", "SHOPPING");
        coupon(2, 8000);
        coupon(3, 3000);
        CouponActivity coupons = open(CouponActivity.class, new Intent());
        ViewPager pager = coupons.findViewById(R.id.id_viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        int[] ids = {R.id.id_tab_02, R.id.id_tab_03, R.id.id_tab_01}, counts = new int[3];
        for (int i = 0; i < 3; i++) {
            tap(coupons.findViewById(ids[i]));
            ListView list = tabs.getItem((i + 1) % 3).getView().findViewById(R.id.listview);
            counts[(i + 1) % 3] = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
        }
        assertEquals("[2, 1, 1]", Arrays.toString(counts));
        ListView available = tabs.getItem(0).getView().findViewById(R.id.listview);
        tap(available.getAdapter().getView(0, null, available).findViewById(R.id.tv_use));
        assertEquals(true, coupons.isFinishing());

        Map<String, Object> log = new HashMap<>();
        log.put("userPoints", 120);
        log.put("logStatus", 2);
        log.put("dataCreateTime", System.currentTimeMillis());
        Map<String, Object> spent = new HashMap<>(log);
        spent.put("userPoints", 30);
        spent.put("logStatus", 1);
        user.profile.put("points", 90);
        user.profile.put("pointsLogs", new ArrayList<>(List.of(log, spent)));
        PointActivity points = open(PointActivity.class, new Intent().putExtra("point", 90));
        ListView list = points.findViewById(R.id.listview);
        waitUntil(() -> AppStartTest.shownTexts(list).matches(".*\\|\\+120\\|.*\\|-30\\|"));
        assertEquals("90", ((TextView) points.findViewById(R.id.tv_point_total)).getText().toString());
    }

    @Test
    public void redeemCodeThenSeeRecords() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tv_home_exange));
        Dialog dialog = shown(ExchangeDialog.class);
        type(dialog, R.id.et_code, "TIENDA10");
        tap(dialog.findViewById(R.id.tv_confirm));
        waitUntil(() -> !dialog.isShowing() && user.coupons.size() == 1);
        ExChangeActivity redeem = open(ExChangeActivity.class, new Intent());
        for (String[] c : new String[][]{{"NOPE", "Código no válido"}, {"hola2026", "Canje exitoso"}, {"HOLA2026", "El código ya fue canjeado"}}) {
            type(redeem, R.id.et_code, c[0]);
            tap(redeem.findViewById(R.id.tv_confirm));
            waitUntil(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(2, user.coupons.size());
        assertEquals(20000L, user.coupons.get(1).get("couponValue"));
        tap(redeem.findViewById(R.id.tv_history));
        assertEquals(ExchangeRecordActivity.class.getName(), next().getComponent().getClassName());
        ExchangeRecordActivity records = open(ExchangeRecordActivity.class, new Intent());
        ListView list = records.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 2);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void contractsHelpVersionAndLogOut() throws Exception {
        user.profile.put("agreements", Map.of("TERMS", "1"));
        ContractListActivity contracts = open(ContractListActivity.class, new Intent());
        ListView list = contracts.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        Thread.sleep(600);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("https://www.lender.example/terminos", next().getStringExtra("url"));

        HelpActivity help = open(HelpActivity.class, new Intent());
        type(help, R.id.et_feedback, "No me llega el código");
        tap(help.findViewById(R.id.tv_submit));
        waitUntil(() -> user.profile.containsKey("feedback"));
        tap(help.findViewById(R.id.rl_contact));
        assertEquals(ContactUsActivity.class.getName(), next().getComponent().getClassName());
        ContactUsActivity contact = open(ContactUsActivity.class, new Intent());
        waitUntil(() -> server.data.get("customerService").equals(((TextView) contact.findViewById(R.id.tv_whatsapp)).getText().toString()));

        Map<String, Object> latest = (Map<String, Object>) server.data.get("appVersion");
        Object version = latest.put("version", "99.0.0");
        try {
            MoreActivity more = open(MoreActivity.class, new Intent());
            waitUntil(() -> "Nueva versión disponible".contentEquals(((TextView) more.findViewById(R.id.tv_version2)).getText()));
        } finally {
            latest.put("version", version);
        }

        UserActivity me = open(UserActivity.class, new Intent());
        tap(me.findViewById(R.id.tv_logout));
        waitUntil(me::isFinishing);
        assertEquals("", user.token);
        assertEquals("", PreferenceUtils.getInstance("loan").getString("token"));
    }

    @Test
    public void messagesCatalogueListAndButtons() throws Exception {
        MsgTypeActivity types = open(MsgTypeActivity.class, new Intent());
        ListView catalog = types.findViewById(R.id.listview);
        waitUntil(() -> catalog.getAdapter().getCount() == 2);
        View mine = catalog.getAdapter().getView(0, null, catalog);
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_unread)).getText().toString());
        catalog.performItemClick(mine, 0, 0);
        Intent list = next();
        assertEquals(0, list.getIntExtra("position", -1));
        tap(mine.findViewById(R.id.tv_details));
        assertEquals("2", next().getStringExtra("msgId"));

        MsgListActivity notices = open(MsgListActivity.class, list);
        ListView rows = notices.findViewById(R.id.listview);
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        Class<?>[] targets = {CouponActivity.class, UserBankInfoActivity.class};
        for (int i = 0; i < targets.length; i++) {
            tap(rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_button));
            assertEquals(targets[i].getName(), next().getComponent().getClassName());
        }
        MsgListActivity general = open(MsgListActivity.class, new Intent().putExtra("position", 1));
        ListView news = general.findViewById(R.id.listview);
        waitUntil(() -> news.getAdapter().getCount() == 1);
        tap(news.getAdapter().getView(0, null, news).findViewById(R.id.tv_button));
        Intent page = next();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.lender.example/ofertas", page.getStringExtra("url"));

        MsgTypeActivity again = open(MsgTypeActivity.class, new Intent());
        ListView read = again.findViewById(R.id.listview);
        waitUntil(() -> read.getAdapter().getCount() == 2
                && read.getAdapter().getView(0, null, read).findViewById(R.id.tv_unread).getVisibility() == View.GONE);
    }

    @Test
    public void wrongCodesTakenNumbersAndMismatchedCardsAreRefused() throws Exception {
        ChangeMobileCheckEmailActivity check = open(ChangeMobileCheckEmailActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> server.codes.containsKey(user.email));
        type(check, R.id.et_code, "0000");
        tap(check.findViewById(R.id.tv_next));
        waitUntil(() -> "Código de verificación incorrecto".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        LenderServer.Account other = server.newAccount();
        other.mobile = "33" + user.mobile.substring(2);
        ChangeMobileActivity change = open(ChangeMobileActivity.class, new Intent());
        type(change, R.id.et_mobile, other.mobile);
        tap(change.findViewById(R.id.tv_resend));
        waitUntil(() -> "El número ya está registrado".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, server.codes.containsKey(other.mobile));

        AddBankActivity form = open(AddBankActivity.class, new Intent());
        tap(form.findViewById(R.id.rl_bank));
        ListView choice = shown(BankDialog.class).findViewById(R.id.listView);
        choice.performItemClick(choice.getAdapter().getView(0, null, choice), 0, 0);
        type(form, R.id.et_bankcard_number, "12345678901");
        type(form, R.id.et_bankcard_number_again, "12345678900");
        tap(form.findViewById(R.id.tv_next));
        assertEquals("Las cuentas son incoherentes", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_bankcard_number_again, "12345678901");
        user.cards.add(new HashMap<>(Map.of("bankCardNo", "12345678901")));
        tap(form.findViewById(R.id.tv_next));
        waitUntil(() -> "La cuenta ya está registrada".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.cards.size());
    }
}
