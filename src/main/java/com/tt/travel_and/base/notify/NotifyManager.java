/*
 * Posts high-priority system notifications built from a PushMsgInfo and can cancel them.
 * showNotification picks a random id, registers the channel on Android 8.0 and later, builds the
 * notification and posts it under that id. The id is stored in notifyId so that buildNotification
 * can reuse it as the PendingIntent request code.
 */
package com.tt.travel_and.base.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Random;

/**
 * 通知
 */
public class NotifyManager {
    /**
     * Notifications built on API 26 and above are attached to this channel id, so it must match
     * the channel that createChannel registers.
     */
    private final String channelId = "travel_channel_id";
    private final String channelName = "travel_channel_name";

    private int notifyId;

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(Context context, NotificationManager manager) {
        // Called on every showNotification, so the same channel id is registered again each time.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);//开启指示灯，如果设备有的话
        channel.enableVibration(true);//开启震动
        channel.setLightColor(Color.RED);//设置指示灯颜色
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//设置是否应在锁定屏幕上显示此频道的通知
        channel.setShowBadge(true);//设置是否显示角标
        channel.setBypassDnd(true);//设置绕过免打扰模式
        channel.setVibrationPattern(new long[]{100, 200, 300, 400});
        manager.createNotificationChannel(channel);
    }

    @NonNull
    private Notification.Builder buildNotification(Context context, Intent intent, PushMsgInfo pushMsgInfo) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26)
            builder = new Notification.Builder(context, channelId);
        else
            builder = new Notification.Builder(context);

        PendingIntent pendingIntent;
        // Using notifyId as the request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's intent extras.
        if (intent != null)
            pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        else
            pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);

        // setPriority and setDefaults take effect below API 26; on newer versions the channel's
        // importance and settings apply instead.
        builder.setContentTitle(pushMsgInfo.getContentTitle())
                .setContentText(pushMsgInfo.getContentTxt())
                .setSubText(pushMsgInfo.getSubTxt())
                .setTicker(pushMsgInfo.getTicker())
                .setSmallIcon(pushMsgInfo.getRes())
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_HIGH);
        return builder;
    }

    public void cancelNotify(Context context) {
        // cancelAll removes every notification this app has posted, not only those from this
        // class.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public void showNotification(Context context, Intent intent, int iconId, String title, String subTitle, String msg, String ticker) {
        PushMsgInfo pushMsgInfo = new PushMsgInfo(title, msg, subTitle, ticker, iconId);
        showNotification(context, intent, pushMsgInfo);
    }

    public void showNotification(Context context, Intent intent, PushMsgInfo pushMsgInfo) {
        // Seeding with nanoTime gives a new random id on each call, so each notification is posted
        // separately instead of replacing the previous one.
        Random random = new Random(System.nanoTime());
        notifyId = random.nextInt();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createChannel(context, notificationManager);

        Notification.Builder builder = buildNotification(context, intent, pushMsgInfo);

        notificationManager.notify(notifyId, builder.build());
    }
}
