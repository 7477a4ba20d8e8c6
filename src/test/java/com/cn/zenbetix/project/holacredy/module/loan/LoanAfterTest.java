package com.cn.zenbetix.project.holacredy.module.loan;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.GridView;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanSuccessActivity;
import com.rg.holacredy.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lender.LenderServer;
import util.PreferenceUtils;

/** After the loan is granted: the success page, and the ad page that offers a granted loan. */
@RunWith(RobolectricTestRunner.class)
public class LoanAfterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();

    /** A signed-in customer granted 500000. */
    private LenderServer.Account granted() {
        LenderServer.Account a = server.newAccount();
        server.issueTokens(a);
        a.profile.put("quotaStatus", 1);
        a.profile.put("quota", 500000);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        return a;
    }

    /** The calendar: one calendar; what is inserted is kept. */
    public static class Calendar extends ContentProvider {
        static final List<ContentValues> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            c.addRow(new Object[]{1L});
            return c;
        }
        @Override public Uri insert(Uri u, ContentValues v) {
            inserted.add(v);
            return ContentUris.withAppendedId(u, inserted.size());
        }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Loan granted to a returning customer: events from the extras, the reminder, the WhatsApp list, the group chat; "apply again" opens the loan screen. */
    @Test
    public void loanGranted() throws Exception {
        LenderServer.Account a = granted();
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Bundle extras = new Bundle();
        extras.putInt("term", 7);
        extras.putInt("paidCnt", 1);
        extras.putString("profit", "42000");
        extras.putInt("groupChatStatus", 1);
        extras.putInt("appScorePopupFlag", 1);
        extras.putInt("popupType", 3);
        long now = System.currentTimeMillis();
        LoanSuccessActivity done = Robolectric.buildActivity(LoanSuccessActivity.class, new Intent(app, LoanSuccessActivity.class).putExtras(extras)).setup().get();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("regular_loan_profit")));
        assertEquals(now + 7 * 86400000L, Calendar.inserted.get(0).getAsLong(CalendarContract.Events.DTSTART), 60000.0);
        GridView whatsApp = done.findViewById(R.id.whatsapp_gridview);
        waitUntil(() -> whatsApp.getAdapter().getCount() == 2 && Integer.valueOf(1).equals(a.profile.get("calendarAuth")));
        Thread.sleep(600); // ClickUtils drops a tap within 500 ms of the last one
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) if (d.findViewById(R.id.tv_copy) != null) d.findViewById(R.id.tv_copy).performClick();
        assertEquals("MiPrestamo Beneficios", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("market://details?id=org.telegram.messenger", shadowOf(app).getNextStartedActivity().getDataString());
        Thread.sleep(500);
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) if (d.findViewById(R.id.tv_receive) != null) d.findViewById(R.id.tv_receive).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
        assertEquals("2", a.profile.get("scorePopup"));
    }

    /** The ad page opened from the review wait polls the decision; granted: its dialog opens the loan screen once. */
    @Test
    public void adPageOffersGrantedLoanOnce() throws Exception {
        granted();
        Intent intent = new Intent(app, H5Activity.class).putExtra("url", "https://www.lender.example/aliados/a301").putExtra("showLoanDialog", "true");
        Robolectric.buildActivity(H5Activity.class, intent).setup();
        for (int i = 0; i < 40 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.ll_loan) == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Thread.sleep(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_loan).performClick();
        assertEquals(LoanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
