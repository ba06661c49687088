/*
 * Turns a successful lookup result into a custom friend notification. onSuccess takes the User and
 * builds highlighted text into a RemoteViews layout. It attaches a broadcast PendingIntent to
 * MiNotifyActionReceiver as the tap action, then builds the notification. NotificationHelper saves
 * it, and it is posted under the id NotificationHelper derives from notifyKey. The notifier and
 * notifyKey are fixed at construction and used only after the notification is built; onFail posts
 * nothing.
 */
package com.rendanex.video.live.chat.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.fcm.MiNotifyActionReceiver;

import androidx.core.app.NotificationCompat;

public final class FriendNotifyCallback implements ApiCallback {

    public final NotificationHelper notifier;
    public final String notifyKey;

    public FriendNotifyCallback(NotificationHelper notifier, String notifyKey) {
        this.notifier = notifier;
        this.notifyKey = notifyKey;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a User. Any other type throws ClassCastException before anything is
        // posted.
        User user = (User) result;
        String name = user.getName();
        // A null name is formatted as "null" here, but then makes indexOf throw
        // NullPointerException.
        String message = MiApp.instance.getResources().getString(R.string.friend_toast, name);
        int index = message.indexOf(name);
        SpannableString spannableString = new SpannableString(message);
        // The name is colored only where indexOf first finds it. For a message like "Ann accepted
        // you", index is 0 and the span covers 0 to 3; text without the name gives -1 and stays
        // plain.
        if (index >= 0)
            spannableString.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(R.color.colorAccent)), index, index + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RemoteViews remoteViews = new RemoteViews(MiApp.instance.getPackageName(), R.layout.notify_become_friend);
        remoteViews.setTextViewText(R.ViewIds.notification_general_desc, spannableString);

        // The int cast keeps the low 32 bits of uptimeMillis, and that value plus one is the
        // request code. FLAG_CANCEL_CURRENT cancels a live PendingIntent matching this intent and
        // code before creating a new one.
        int requestCode = (int) SystemClock.uptimeMillis();
        Intent intent = new Intent("com.rendanex.video.live.chat.action.notify_delete");
        intent.setClass(MiApp.instance, MiNotifyActionReceiver.class);
        PendingIntent broadcastIntent = PendingIntent.getBroadcast(MiApp.instance.getApplicationContext(), requestCode + 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(MiApp.instance.getApplicationContext(), "com.rendanex.video.live.chat");
        builder.setAutoCancel(true);
        // Tapping the notification sends the delete broadcast instead of opening a screen, and
        // auto-cancel removes it from the shade.
        builder.setContentIntent(broadcastIntent);
        builder.setContent(remoteViews);
        // when and icon must be set before build().
        builder.setWhen(System.currentTimeMillis());
        builder.setOnlyAlertOnce(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setSmallIcon(R.drawable.ic_small_notify);
        Notification notification = builder.build();
        NotificationHelper.saveNotification(notifier, notification);
        int id = NotificationHelper.getNotifyId(notifyKey);
        NotificationManager notificationManager = NotificationHelper.getNotificationManager();
        // Without a NotificationManager the notification is saved but never shown; a
        // RuntimeException from notify is only printed.
        if (notificationManager != null) {
            try {
                notificationManager.notify(id, notification);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFail(String errorMsg) {

    }
}
