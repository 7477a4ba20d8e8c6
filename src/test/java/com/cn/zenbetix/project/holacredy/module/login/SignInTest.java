package com.cn.zenbetix.project.holacredy.module.login;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.http.HttpManager;
import com.cn.zenbetix.project.holacredy.module.loan.ui.BasicInfoEmailActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.BindMobileActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.ForgetPwdCheckCodeActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.RegisterActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoginFailCountDialog;
import com.rg.holacredy.pro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import lender.LenderServer;
import okhttp3.OkHttpClient;
import util.PreferenceUtils;

/** Sign-in, sign-up, mobile binding and password reset against the stand-in lender server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LenderServer server;
    private LenderServer.Account account;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = AppStartTest.startServer();
        account = server.newAccount();
        account.mobile = mobile();
        account.password = "123456";
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Screens left from earlier tests still hear the bus (a log-in posts 0 and they reload); a request still
     * running when the next test's app starts binds the ad-id service before it is declared unbindable there.
     */
    @After
    public void drain() throws Exception {
        Field field = HttpManager.class.getDeclaredField("mOkHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(HttpManager.getInstance());
        Thread.sleep(200);
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
    }

    private static String mobile() {
        return "31" + (10000000 + (int) (Math.random() * 89999999));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps as a user would, past the screens' 500 ms double-tap guard. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
        screen.findViewById(id).performClick();
    }

    private void submit(String name, String password) throws InterruptedException {
        type(login, R.id.et_account, name);
        type(login, R.id.et_pwd, password);
        tap(login, R.id.tv_login);
    }

    private void toast(String text) throws InterruptedException {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Sends the code to this address from the screen and types it in once it arrives. */
    private void sendCode(Activity screen, int send, String to) throws InterruptedException {
        server.codes.remove(to);
        tap(screen, send);
        toast(app.getString(R.string.send_success));
        type(screen, R.id.et_code, server.codes.get(to));
    }

    private Intent next() throws InterruptedException {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void logInStoresTheTokenAndCloses() throws Exception {
        submit(account.mobile, "123456");
        waitUntil(() -> login.isFinishing());
        assertEquals(account.token, PreferenceUtils.getInstance("loan").getString("token"));
        assertEquals(account.mobile, PreferenceUtils.getInstance("loan").getString("mobile"));
    }

    @Test
    public void refusedLogInsAndTheFourthFailurePointToReset() throws Exception {
        submit("", "123456"); // refused on the spot: no answer to wait for
        assertEquals(app.getString(R.string.please_input_correct_account), ShadowToast.getTextOfLatestToast());
        submit(account.mobile, "");
        assertEquals(app.getString(R.string.please_input_real_pwd), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            submit(account.mobile, "654321");
            toast("Contraseña incorrecta");
        }
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoginFailCountDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Thread.sleep(600);
        dialog.findViewById(R.id.tv_forget).performClick();
        Intent reset = next();
        assertEquals(ForgetPwdCheckCodeActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(account.mobile, reset.getStringExtra("account"));
    }

    @Test
    public void anAccountWithoutMobileBindsOne() throws Exception {
        account.mobile = "";
        account.email = "b" + account.accountId + "@mail.co";
        submit(account.email, "123456");
        Intent intent = next();
        assertEquals(BindMobileActivity.class.getName(), intent.getComponent().getClassName());
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
        String mobile = mobile();
        type(bind, R.id.et_mobile, mobile);
        sendCode(bind, R.id.tv_resend, mobile);
        tap(bind, R.id.tv_bind);
        waitUntil(bind::isFinishing);
        assertEquals(mobile, account.mobile);
        assertEquals(mobile, PreferenceUtils.getInstance("loan").getString("mobile"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerLogsInAndStartsOnboarding() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String mobile = mobile();
        type(register, R.id.et_mobile, mobile);
        sendCode(register, R.id.tv_send, mobile);
        type(register, R.id.et_pwd, "246810");
        tap(register, R.id.tv_register);
        assertEquals(BasicInfoEmailActivity.class.getName(), next().getComponent().getClassName());
        LenderServer.Account created = server.findAccount(mobile);
        assertEquals("246810", created.password);
        assertEquals(created.token, PreferenceUtils.getInstance("loan").getString("token"));
        assertTrue(register.isFinishing() && login.isFinishing());
    }

    /** Resets the password from the screen the login opens for this account, then logs in with old and new. */
    private void reset(String name) throws Exception {
        ForgetPwdCheckCodeActivity forget = Robolectric.buildActivity(ForgetPwdCheckCodeActivity.class,
                new Intent(app, ForgetPwdCheckCodeActivity.class).putExtra("account", name)).setup().get();
        sendCode(forget, R.id.tv_send, name);
        type(forget, R.id.et_pwd, "999999");
        tap(forget, R.id.tv_confirm);
        waitUntil(forget::isFinishing);
        toast("La contraseña se ha modificado");
        submit(name, "123456");
        toast("Contraseña incorrecta");
        submit(name, "999999");
        waitUntil(login::isFinishing);
    }

    @Test
    public void forgottenPasswordByMobile() throws Exception {
        reset(account.mobile);
    }

    @Test
    public void forgottenPasswordByEMail() throws Exception {
        account.email = "f" + account.accountId + "@mail.co";
        reset(account.email);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsOpensLogIn() throws Exception {
        server.issueTokens(account);
        PreferenceUtils.getInstance("loan").put("token", "forgotten-" + account.token);
        PreferenceUtils.getInstance("loan").put("mobile", account.mobile);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("", PreferenceUtils.getInstance("loan").getString("token"));
    }
}
