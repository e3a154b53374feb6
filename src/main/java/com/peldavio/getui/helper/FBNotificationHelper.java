/*
 * Posts a push message as a system notification. The constructor keeps the application context and
 * the NotificationManager. sendNotification creates the channel on Android O and later if it is
 * missing, then builds an auto-cancelling notification and posts it under a random id.
 */
package com.peldavio.getui.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.peldavio.getui.R;

import java.util.Random;

/**
 * 推送消息的通知栏展示
 */
public class FBNotificationHelper {

    private static final String CHANNEL_ID = "fabrique_push";

    private static final Random RANDOM = new Random();

    private final Context context;

    private final NotificationManager notificationManager;

    public FBNotificationHelper(Context context) {
        // The application context is kept when there is one, so an Activity passed in is not held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A fresh request code per notification, so the PendingIntents of two notifications do not
     * replace each other's extras.
     */
    public static int genRandomReqCode() {
        // A bound of Integer.MAX_VALUE gives 0 to MAX_VALUE - 1, never a negative code.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    public void sendNotification(String title, String desc, PendingIntent pendingIntent) {
        // Without the notification service, nothing is posted.
        if (notificationManager == null) {
            return;
        }
        // Channels exist only from API 26. The channel is created once, and later calls find it by
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // An icon of 0 means the app declares none, so the system chat icon is used; a
        // notification must have a small icon.
        int icon = context.getApplicationInfo().icon;
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(desc)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // A new random id per post makes it rare for two pushes to share an id and replace each
        // other.
        notificationManager.notify(genRandomReqCode(), notification);
    }
}
