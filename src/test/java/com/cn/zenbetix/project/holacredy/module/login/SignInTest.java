package com.cn.zenbetix.project.holacredy.module.login;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.rg.holacredy.pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import lender.LenderServer;
import util.ClickUtils;
import util.PreferenceUtils;

/** Sign-in from LoginActivity against the stand-in lender server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private LenderServer server;
    private LenderServer.Account account;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime"); // the guard outlives each test's clock
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        server = AppStartTest.startServer();
        account = server.newAccount();
        account.mobile = "31" + (10000000 + (int) (Math.random() * 89999999));
        account.password = "123456";
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types and taps as a user would, past the screen's 500 ms double-tap guard. */
    private void submit(String name, String password) throws InterruptedException {
        Thread.sleep(600);
        ((EditText) login.findViewById(R.id.et_account)).setText(name);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void logInStoresTheTokenAndCloses() throws Exception {
        submit(account.mobile, "123456");
        waitUntil(() -> login.isFinishing());
        assertEquals(account.token, PreferenceUtils.getInstance("loan").getString("token"));
        assertEquals(account.mobile, PreferenceUtils.getInstance("loan").getString("mobile"));
    }
}
