package com.cn.zenbetix.project.holacredy.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.StartActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.CouponActivity;
import com.cn.zenbetix.project.holacredy.module.msg.ui.MsgTypeActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

import lender.LenderServer;
import util.PreferenceUtils;

/** A push's notification, its tap through the launcher, and a new push token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void push() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LenderServer server = AppStartTest.startServer();
        LenderServer.Account user = server.newAccount();
        user.mobile = "3009876543";
        server.issueTokens(user);
        PreferenceUtils.getInstance("loan").put("token", user.token);
        PreferenceUtils.getInstance("loan").put("mobile", user.mobile);
        Map<String, String> data = Map.of("messageId", "M7", "messagePlatform", "APP", "messageJumpType", "5");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // In the foreground the app shows the notification itself; it opens the message catalogue.
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Cupón", "Tiene un cupón nuevo")));
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Cupón", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tiene un cupón nuevo", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MsgTypeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("M7", tap.getStringExtra("msgId"));

        // In the background the push SDK's tray notification opens the launcher with the data as extras.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (Map.Entry<String, String> e : data.entrySet()) launcher.putExtra(e.getKey(), e.getValue());
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // the target screen over the main one (the last started comes first)
        assertEquals(CouponActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A new token: the main screen fetches it and sends it to the server.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        service.onNewToken(token);
        AppStartTest.waitUntil(() -> token.equals(user.profile.get("fcmToken")));
        main.destroy();
    }
}
