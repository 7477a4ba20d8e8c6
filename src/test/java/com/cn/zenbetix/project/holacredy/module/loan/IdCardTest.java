package com.cn.zenbetix.project.holacredy.module.loan;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ApplyExamineActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ApplyRefuseActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.CameraSelfActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.UploadIDCardPicActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.IDCardNotClearDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.OCRBackResultDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.OCRFrontResultDialog;
import com.rg.holacredy.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import lender.LenderServer;
import util.BitmapEncoder;
import util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdCardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();

    /** The camera screen the tap opened (take_type = side) hands this picture back. */
    private void photograph(UploadIDCardPicActivity screen, int view, int side, boolean sharp) throws InterruptedException {
        screen.findViewById(view).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraSelfActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(side, camera.getIntExtra("take_type", 0));
        Bitmap photo = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        if (sharp) new Canvas(photo).drawRect(10, 40, 150, 60, new Paint());
        shadowOf(screen).receiveResult(camera, 17, new Intent().putExtra("bitmapBase64", BitmapEncoder.encode(photo)));
    }

    private static Dialog shown(Class<? extends Dialog> type) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing()));
        Thread.sleep(500); // ClickUtils drops a tap within 500 ms of the last
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().get();
    }

    /**
     * A flat picture is not clear and asks again; the sharp front and back are read, confirmed, and the review opens. With every
     * step done the application is under review; once the review time has passed the lender decides by the card's birth date
     * and the declared income: the review screen opens the loan screen with that income's quota, or the refusal page.
     */
    @Test
    public void bothSidesReadConfirmedThenTheReview() throws Exception {
        Object[][] cases = {{"05-03-1990", LoanActivity.class}, {"05-03-2012", ApplyRefuseActivity.class}};
        for (Object[] c : cases) {
            LenderServer.Account a = server.newAccount();
            a.mobile = "300" + a.accountId;
            a.email = a.accountId + "@mail.co";
            server.issueTokens(a);
            PreferenceUtils.getInstance("loan").put("token", a.token);
            for (String step : new String[]{"isAddressAuth", "isProfessionAuth", "isPersonalAuth", "isLinkMainAuth"}) a.profile.put(step, 1);
            a.profile.put("basicInfo", Map.of("companyIncome", "$1.000.000 a $2.000.000"));
            a.profile.put("idCard", Map.of("idNumber", "1020304050", "lastName", "Ruiz", "name", "Ana",
                    "gender", "F", "birthday", c[0], "issueDate", "12-11-2008"));
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            UploadIDCardPicActivity screen = Robolectric.buildActivity(UploadIDCardPicActivity.class).setup().get();

            photograph(screen, R.id.iv_front, 1, false);
            shown(IDCardNotClearDialog.class).findViewById(R.id.tv_resubmit).performClick();
            assertEquals(1, a.profile.get("ocrFailCount"));
            photograph(screen, R.id.iv_front, 1, true);
            Dialog front = shown(OCRFrontResultDialog.class);
            assertEquals("1020304050", ((TextView) front.findViewById(R.id.tv_cardno)).getText().toString());
            assertEquals("Ruiz", ((TextView) front.findViewById(R.id.tv_surname)).getText().toString());
            front.findViewById(R.id.tv_confirm).performClick();

            photograph(screen, R.id.iv_back, 2, true);
            Dialog back = shown(OCRBackResultDialog.class);
            assertEquals("Femenino", ((TextView) back.findViewById(R.id.tv_gender)).getText().toString());
            assertEquals(c[0].toString().replace("-03-", "-mar-"), ((TextView) back.findViewById(R.id.tv_birthday)).getText().toString());
            back.findViewById(R.id.tv_confirm).performClick();

            Thread.sleep(500);
            screen.findViewById(R.id.tv_next).performClick();
            Intent review = shadowOf(app).getNextStartedActivity();
            assertEquals(ApplyExamineActivity.class.getName(), review.getComponent().getClassName());
            assertEquals(1, a.profile.get("idCardBackAuth"));
            assertEquals(2, a.profile.get("quotaStatus"));

            Thread.sleep(LenderServer.num(((Map<?, ?>) server.data.get("review")).get("seconds")) * 1000);
            while (shadowOf(app).getNextStartedActivity() != null) { } // the camera the "not clear" dialog reopened
            Robolectric.buildActivity(ApplyExamineActivity.class, review).setup();
            for (int i = 0; i < 40 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            if (c[1] == LoanActivity.class) assertEquals(1000000, ((ApplyLoanEntity) next.getSerializableExtra("entity")).getAvailableAmount());
        }
    }
}
