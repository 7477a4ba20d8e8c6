package com.cn.zenbetix.project.holacredy.module.loan;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.ui.BasicInfoActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.BasicInfoEmailActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.BindEmailActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.CameraSelfActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ContactsActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.PhotoSelfieActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.QuotaCenterActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.UploadIDCardPicActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.FaceMainActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanFragment;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ResultActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.AgreementUpdateDialog;
import com.rg.holacredy.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lender.LenderServer;
import util.PreferenceUtils;
import util.BitmapEncoder;
import util.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class LoanApplyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();

    /** A signed-in customer (with this e-mail, if any) on the loan tab. */
    private LenderServer.Account login(String email) {
        LenderServer.Account a = server.newAccount();
        a.mobile = "300" + a.accountId;
        a.email = email;
        server.issueTokens(a);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        PreferenceUtils.getInstance("loan").put("mobile", a.mobile);
        PreferenceUtils.getInstance("loan").put("email", email);
        return a;
    }

    /** Taps the card's apply button and returns the screen it opens. */
    private Intent apply(MainActivity main) throws InterruptedException {
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Thread.sleep(500); // ClickUtils drops a second tap within 500 ms
        main.findViewById(R.id.tv_apply_1).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void applyButtonRoutesByState() throws Exception {
        LenderServer.Account a = login("ana@mail.co");
        a.profile.put("quota", 600000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView amount = main.findViewById(R.id.tv_amount_1);
        waitUntil(() -> "Aplicar".contentEquals(((TextView) main.findViewById(R.id.tv_apply_1)).getText()));

        assertEquals(BasicInfoActivity.class.getName(), apply(main).getComponent().getClassName());
        a.profile.put("isAddressAuth", 1);
        a.profile.put("isProfessionAuth", 1);
        assertEquals(FaceMainActivity.class.getName(), apply(main).getComponent().getClassName());

        a.profile.put("quotaStatus", 1);
        Intent loan = apply(main);
        assertEquals(LoanActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals(StringUtils.formatAmount(600000), amount.getText().toString());

        a.profile.put("accountStatus", "lock");
        Intent lock = apply(main);
        assertEquals(ResultActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("lock", lock.getStringExtra("type"));

        a.profile.remove("accountStatus");
        a.profile.put("quotaStatus", 3);
        assertEquals(Intent.ACTION_VIEW, apply(main).getAction());
    }

    /** A granted customer's card shows what is left to borrow even when the home info (the lender's maximum) answers last. */
    @Test
    public void grantedCardKeepsTheAvailableAmountWhenTheHomeInfoAnswersLast() throws Exception {
        LenderServer.Account a = login("ivo@mail.co");
        a.profile.put("quota", 500000);
        a.profile.put("quotaStatus", 1);
        CountDownLatch loanStateShown = new CountDownLatch(1);
        String path = "v3/customer/getScanQRCodeStatus";
        LenderServer.Handler[] homeInfo = {null};
        homeInfo[0] = server.route(path, c -> {
            try {
                loanStateShown.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return homeInfo[0].handle(c);
        });
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View card = (View) main.findViewById(R.id.ll_amount_1).getParent();
            waitUntil(() -> AppStartTest.shownTexts(card).startsWith("Cupo disponible|$|500,000|"));
            loanStateShown.countDown();
            TextView customers = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LoanFragment).findFirst().get().getView().findViewById(R.id.tv_pass_number);
            waitUntil(() -> String.valueOf(server.accounts.size()).contentEquals(customers.getText()));
            assertTrue(AppStartTest.shownTexts(card).startsWith("Cupo disponible|$|500,000|"));
        } finally {
            loanStateShown.countDown();
            server.route(path, homeInfo[0]);
        }
    }

    /** Without an e-mail the card opens the form that binds a typed e-mail (with its code) and saves the basic information. */
    @Test
    public void withoutEmailApplyOpensTheEmailStep() throws Exception {
        LenderServer.Account a = login("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "Aplicar".contentEquals(((TextView) main.findViewById(R.id.tv_apply_1)).getText()));
        Intent step = apply(main);
        assertEquals(BasicInfoEmailActivity.class.getName(), step.getComponent().getClassName());
        BasicInfoEmailActivity form = Robolectric.buildActivity(BasicInfoEmailActivity.class, step).setup().get();
        Dialog d = null;
        for (int i = 0; i < 13; i++) d = confirmNext(d);
        AppStartTest.tapBackArrow(form);
        assertTrue(shown(R.id.tv_yes) != null); // leaving asks first
        ((EditText) form.findViewById(R.id.et_email)).setText("gil@mail.co");
        tap(form, R.id.tv_send);
        waitUntil(() -> server.codes.containsKey("gil@mail.co"));
        ((EditText) form.findViewById(R.id.et_code)).setText(server.codes.get("gil@mail.co"));
        tap(form, R.id.tv_next);
        assertEquals(FaceMainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("gil@mail.co", a.email);
        assertEquals(1, a.profile.get("isProfessionAuth"));
    }

    /** Agreements updated since the customer accepted them: the start-up dialog asks again, with or without version data, and accepting records the new versions. */
    @Test
    public void updatedAgreementsAreAcceptedAtStart() throws Exception {
        LenderServer.Account a = login("eva@mail.co");
        Map<String, Object> old = new HashMap<>();
        for (String code : new String[]{"TERMS", "POLICY", "AUTHORIZATION"}) old.put(code, "0");
        a.profile.put("agreements", old);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AgreementUpdateDialog));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AgreementUpdateDialog).findFirst().get();
        dialog.findViewById(R.id.rl_check).performClick();
        Thread.sleep(500);
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "1".equals(((Map<?, ?>) a.profile.get("agreements")).get("TERMS")));
        assertEquals("1", ((Map<?, ?>) a.profile.get("agreements")).get("AUTHORIZATION"));
        assertFalse(dialog.isShowing());

        a.profile.put("agreements", old); // again, with a popup that brings no version data
        LenderServer.Handler[] popup = {null};
        popup[0] = server.route("v1/popup", c -> {
            Map<?, ?> out = (Map<?, ?>) popup[0].handle(c);
            out.remove("versionData");
            return out;
        });
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AgreementUpdateDialog && d != dialog));
        } finally {
            server.route("v1/popup", popup[0]);
        }
    }

    /** A user's tap: ClickUtils drops a second tap within 500 ms, ButterKnife one before the looper runs. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    private Intent next() throws InterruptedException {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The Google panel first (its sign-in page is declared, so it opens on a device too): leaving it offers the typed e-mail, which needs the code sent to it; a Google account binds at once. Both go on to basic information. */
    @Test
    public void bindEmailTypedWithCodeOrThroughGoogle() throws Exception {
        shadowOf(app).checkActivities(true); // a started screen must resolve, as on a device
        Intent start = new Intent(app, BindEmailActivity.class).putExtra("flag", "-");
        LenderServer.Account a = login("");
        a.profile.put("googleBind", 1);
        BindEmailActivity bind = Robolectric.buildActivity(BindEmailActivity.class, start).setup().get();
        waitUntil(() -> bind.findViewById(R.id.ll_input).getVisibility() == View.GONE);
        AppStartTest.tapBackArrow(bind);
        assertTrue(shown(R.id.tv_yes) != null); // leaving asks first
        tap(bind, R.id.rl_google);
        shadowOf(bind).receiveResult(next(), Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_input).getVisibility());
        ((EditText) bind.findViewById(R.id.et_email)).setText("leo@mail.co");
        tap(bind, R.id.tv_send);
        waitUntil(() -> server.codes.containsKey("leo@mail.co"));
        ((EditText) bind.findViewById(R.id.et_code)).setText("0");
        tap(bind, R.id.tv_bindemail);
        waitUntil(() -> ((EditText) bind.findViewById(R.id.et_code)).getText().length() == 0);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.codes.get("leo@mail.co"));
        tap(bind, R.id.tv_bindemail);
        assertEquals(BasicInfoActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("leo@mail.co", a.email);
        assertEquals("leo@mail.co", PreferenceUtils.getInstance("loan").getString("email"));

        LenderServer.Account b = login("");
        b.profile.put("googleBind", 1);
        BindEmailActivity google = Robolectric.buildActivity(BindEmailActivity.class, start).setup().get();
        waitUntil(() -> google.findViewById(R.id.ll_input).getVisibility() == View.GONE);
        tap(google, R.id.rl_google);
        Intent signIn = next();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        String claims = Base64.getUrlEncoder().encodeToString("{\"email\":\"mia@gmail.com\"}".getBytes(StandardCharsets.UTF_8));
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g1", "h." + claims + ".s", "mia@gmail.com", "Mia", null, null, null, 0L, "g1", new java.util.HashSet<>());
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertEquals(BasicInfoActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("mia@gmail.com", b.email);
    }

    /** The last dialog shown that is still up and holds this view. */
    private static Dialog shown(int id) {
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) last = d;
        return last;
    }

    /** Confirms the picker that opens after the previous one (each pick opens the next). */
    private static Dialog confirmNext(Dialog previous) throws InterruptedException {
        waitUntil(() -> shown(R.id.tv_confirm) != null && shown(R.id.tv_confirm) != previous);
        Dialog d = shown(R.id.tv_confirm);
        Thread.sleep(500);
        d.findViewById(R.id.tv_confirm).performClick();
        return d;
    }

    /** The 13 pickers walk one after another (the address lists from the server); leaving asks first; submitting opens the selfie step. */
    @Test
    @SuppressWarnings("unchecked")
    public void basicInformationPickedAndSubmittedOpensTheSelfie() throws Exception {
        LenderServer.Account a = login("luz@mail.co");
        BasicInfoActivity info = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        tap(info, R.id.tv_next);
        assertEquals(info.getString(R.string.please_perfect), ShadowToast.getTextOfLatestToast());
        Dialog d = null;
        for (int i = 0; i < 13; i++) d = confirmNext(d);
        assertEquals("Bogotá", ((TextView) info.findViewById(R.id.tv_city)).getText().toString());
        AppStartTest.tapBackArrow(info);
        Dialog back = shown(R.id.tv_yes);
        assertEquals(((Map<?, ?>) server.data.get("creditInfo")).get("popupText1"), ((TextView) back.findViewById(R.id.tv_title)).getText().toString());
        back.findViewById(R.id.tv_yes).performClick();
        assertFalse(info.isFinishing());
        tap(info, R.id.tv_next);
        assertEquals(FaceMainActivity.class.getName(), next().getComponent().getClassName());
        Map<String, Object> saved = (Map<String, Object>) a.profile.get("basicInfo");
        assertEquals("11001", saved.get("city"));
        assertEquals("Empleado", saved.get("userStatus"));
        assertEquals(1, a.profile.get("isAddressAuth"));
    }

    /** The selfie page opens the camera; the picture it hands back is shown, uploaded, and the contacts step opens. */
    @Test
    public void selfieTakenIsUploadedThenTheContactsStep() throws Exception {
        LenderServer.Account a = login("sol@mail.co");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FaceMainActivity face = Robolectric.buildActivity(FaceMainActivity.class).setup().get();
        tap(face, R.id.tv_start);
        Intent camera = next();
        assertEquals(CameraSelfActivity.class.getName(), camera.getComponent().getClassName());
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        shadowOf(face).receiveResult(camera, 17, new Intent().putExtra("bitmapBase64", BitmapEncoder.encode(photo)));
        Intent shown = next();
        assertEquals(PhotoSelfieActivity.class.getName(), shown.getComponent().getClassName());
        PhotoSelfieActivity selfie = Robolectric.buildActivity(PhotoSelfieActivity.class, shown).setup().get();
        tap(selfie, R.id.tv_next);
        assertEquals(ContactsActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, a.profile.get("isPersonalAuth"));
    }

    /** Two emergency contacts picked and typed (the server refuses the same number twice); then the quota centre sends one the verify link by SMS. */
    @Test
    public void emergencyContactsSubmittedThenVerified() throws Exception {
        LenderServer.Account a = login("rio@mail.co");
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        for (int id : new int[]{R.id.tv_relation1, R.id.tv_relation2}) {
            for (int t = 0; t < 20 && shown(R.id.tv_confirm) == null; t++) tap(contacts, id); // the list may still be loading
            confirmNext(null);
        }
        ((EditText) contacts.findViewById(R.id.et_name1)).setText("Ana Ruiz");
        ((EditText) contacts.findViewById(R.id.et_phone1)).setText("3101234567");
        ((EditText) contacts.findViewById(R.id.et_name2)).setText("Juan Ruiz");
        ((EditText) contacts.findViewById(R.id.et_phone2)).setText("3101234567");
        tap(contacts, R.id.tv_submit);
        waitUntil(() -> "Los contactos deben ser dos números distintos del suyo".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) contacts.findViewById(R.id.et_phone2)).setText("3207654321");
        tap(contacts, R.id.tv_submit);
        assertEquals(UploadIDCardPicActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("Padre", a.profile.get("contactsOneRelationship"));
        assertEquals(1, a.profile.get("isLinkMainAuth"));

        Intent start = new Intent(app, QuotaCenterActivity.class).putExtra("quotaStatus", 2);
        QuotaCenterActivity quota = Robolectric.buildActivity(QuotaCenterActivity.class, start).setup().get();
        waitUntil(() -> quota.findViewById(R.id.tv_verify2).getVisibility() == View.VISIBLE);
        tap(quota, R.id.tv_verify2);
        Dialog verify = shown(R.id.ll_sms);
        Thread.sleep(500);
        verify.findViewById(R.id.ll_sms).performClick();
        Intent sms = next();
        assertEquals("smsto:3207654321", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("/contacts/verify?from=" + a.accountId + "&mobile=3207654321"));
    }
}
