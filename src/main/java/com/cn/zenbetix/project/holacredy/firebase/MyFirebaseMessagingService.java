/*
 * Handles Firebase Cloud Messaging callbacks. A message with a notification payload is logged,
 * posted on the default EventBus and shown as a system notification that opens MsgTypeActivity
 * with the message id. Data-only messages are just logged. A token refresh is logged and announced
 * on EventBus.
 */
package com.cn.zenbetix.project.holacredy.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.cn.zenbetix.project.holacredy.module.msg.ui.MsgTypeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import androidx.core.app.NotificationCompat;

import util.AppLogger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * 显示推送通知
     */
    private void showNotification(RemoteMessage remoteMessage) {
        Intent intentGo = new Intent(this, MsgTypeActivity.class);
        // The id comes from the data payload key messageId; when that key is absent, the extra is
        // null.
        intentGo.putExtra("msgId", remoteMessage.getData().get("messageId"));
        intentGo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes later notifications reuse one
        // PendingIntent and overwrite its msgId extra; an explicit mutability flag is required
        // when targeting Android 12 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentGo, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        //发消息通知
        EventBus.getDefault().post(remoteMessage);
        EventBus.getDefault().post(10001);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification_logo)
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void handleToken(String token) {
        EventBus.getDefault().post(10004);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.log("推送-----" + remoteMessage.getData());
        if (remoteMessage.getNotification() != null) {
            AppLogger.log("body----" + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        AppLogger.log("Refreshed token: " + token);
        handleToken(token);
    }


}
