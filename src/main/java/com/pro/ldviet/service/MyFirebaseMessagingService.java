package com.pro.ldviet.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The app's push service (com.google.firebase.MESSAGING_EVENT). Written from its callers, which use
 * it to show a notice (title and text) in the notification shade: the sync services, the Lô live
 * screen and the SMS sent receiver. A push message is shown the same way: its notification's title
 * and body, or else its data's "title" and "body".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            showNotification(this, notification.getTitle(), notification.getBody());
        } else if (!message.getData().isEmpty()) {
            showNotification(this, message.getData().get("title"), message.getData().get("body"));
        }
    }

    public static void showNotification(Context context, String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("notification_channel_id", "Thông báo", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, "notification_channel_id")
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .build());
    }
}
