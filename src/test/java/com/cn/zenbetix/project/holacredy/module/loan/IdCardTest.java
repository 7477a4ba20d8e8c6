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
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ApplyExamineActivity;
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

    /** A flat picture is not clear and asks again; the sharp front and back are read, confirmed, and the review opens. */
    @Test
    public void bothSidesReadConfirmedThenTheReview() throws Exception {
        LenderServer.Account a = server.newAccount();
        a.mobile = "300" + a.accountId;
        server.issueTokens(a);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        a.profile.put("idCard", Map.of("idNumber", "1020304050", "lastName", "Ruiz", "name", "Ana",
                "gender", "F", "birthday", "05-03-1990", "issueDate", "12-11-2008"));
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
        assertEquals("05-mar-1990", ((TextView) back.findViewById(R.id.tv_birthday)).getText().toString());
        back.findViewById(R.id.tv_confirm).performClick();

        Thread.sleep(500);
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals(ApplyExamineActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, a.profile.get("idCardBackAuth"));
    }
}
