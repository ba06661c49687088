/*
 * Posts and cancels the app's system notifications on one high-importance channel, and steers the
 * user toward enabling them. showNotification ensures the channel, copies the payload map into the
 * launch intent and posts under an id hashed from notify_caller. clearCallNotification cancels by
 * that same id, while the other clear methods and onLogin cancel everything. showRequestDialog
 * opens a request dialog when notifications are off, and openNotificationSettings opens the system
 * settings page.
 */
package com.rendanex.video.live.chat.module.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import analytics.EventReporter;
import app.SessionManager;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.UIHelper;
import tracking.AnalyticsParams;
import androidx.core.app.NotificationManagerCompat;

/**
 * @description: 系统通知管理
 */
public final class NotificationHelper {

    /**
     * 跳转至系统设置通知页面
     */
    public static void openNotificationSettings(FragmentActivity activity, String source) {
        // Nothing happens, tracking included, unless UIHelper accepts the activity.
        if (UIHelper.isValidActivity(activity)) {
            Intent intent = new Intent();
            // API 26+ passes the documented package and channel extras; older releases get
            // app_package and app_uid extras with the same action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.rendanex.video.live.chat");
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, CHANNEL_ID);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", "com.rendanex.video.live.chat");
                intent.putExtra("app_uid", MiApp.instance.getApplicationInfo().uid);
            }
            // The click is tracked before the intent is resolved, so it counts even when no
            // settings screen opens.
            AnalyticsParams params = EventReporter.createBaseParams();
            params.put("source", source);
            EventReporter.getTracker().track("event_notification_authority_dialog_setting_click", params);
            // Starting only a resolvable intent avoids ActivityNotFoundException where the page is
            // missing.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 弹出通知请求弹窗
     */
    public static void showRequestDialog(FragmentActivity activity) {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }

        kotlin.Lazy lazyInstance = SessionManager.instanceHolder;
        // Skipped when the session settings mark the dialog disabled.
        if (SessionManager.Companion.getInstance().getSettings().getNotifyDialogDisabled()) {
            return;
        }
        Intent intent = new Intent(activity, NotifyRequestDialogActivity.class);
        // NotifyRequestDialogActivity maps type 1003 to RequestNotifyDialog.
        intent.putExtra("type", 1003);
        activity.startActivity(intent);
    }

    /** The channel every notification of the app is posted on. */
    public static final String CHANNEL_ID = "com.rendanex.video.live.chat";

    public static final NotificationHelper INSTANCE = new NotificationHelper();
    public static final NotificationHelper instance = INSTANCE;

    /** The last notification built for posting. */
    public Notification lastNotification;

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) MiApp.app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Creates the app's notification channel (API 26+). */
    public static void setUp() {
        NotificationManager manager = getNotificationManager();
        // Channels exist only from API 26; earlier releases post without one.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    MiApp.app.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public static void initialize() {
        setUp();
    }

    /** The id a notification about key (a jid, usually) is posted under; a new post replaces the old. */
    public static int getNotifyId(String key) {
        // null maps to 0, so every post without a caller shares one id and replaces the last; for
        // example, a map straight from buildPayload always lands on 0.
        return key == null ? 0 : key.hashCode();
    }

    public static void saveNotification(NotificationHelper helper, Notification notification) {
        helper.lastNotification = notification;
    }

    /**
     * The text goes under notify_context, the key showNotification reads for the content text.
     */
    public static HashMap<String, String> buildPayload(String title, String action, String content) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("notify_title", title);
        payload.put("notify_action", action);
        payload.put("notify_context", content);
        return payload;
    }

    public void show(Map<String, String> payload, boolean sound) {
        showNotification(payload, null, sound);
    }

    /**
     * Posts a notification from a payload (notify_title, notify_context, notify_caller,
     * notify_action); tapping it opens the app with the payload as extras.
     */
    public static void showNotification(Map<String, String> payload, Bitmap largeIcon, boolean sound) {
        NotificationManager manager = getNotificationManager();
        // Without a manager or a payload nothing is posted, and lastNotification keeps its value.
        if (manager == null || payload == null) {
            return;
        }
        // This runs on every post, so the channel exists before notify whether or not initialize
        // ran.
        setUp();
        Context context = MiApp.app;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launch entry gets an empty Intent, so the extras can still be
        // attached.
        if (launch == null) {
            launch = new Intent();
        }
        // Every entry, notify_caller and notify_action included, becomes a string extra for the
        // opened screen.
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            launch.putExtra(entry.getKey(), entry.getValue());
        }
        String caller = payload.get("notify_caller");
        // The request code matches the notification id, so with FLAG_UPDATE_CURRENT a repeat post
        // for one caller refreshes that caller's PendingIntent extras; FLAG_IMMUTABLE is required
        // from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(context, getNotifyId(caller), launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_small_notify)
                .setContentTitle(payload.get("notify_title"))
                .setContentText(payload.get("notify_context"))
                .setLargeIcon(largeIcon)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // setSilent mutes only this post; the channel keeps its importance.
        if (!sound) {
            builder.setSilent(true);
        }
        INSTANCE.lastNotification = builder.build();
        manager.notify(getNotifyId(caller), INSTANCE.lastNotification);
    }

    /**
     * Cancels only what showNotification posted with notify_caller equal to jid, or with no caller
     * when jid is null.
     */
    public void clearCallNotification(String jid) {
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            manager.cancel(getNotifyId(jid));
        }
    }

    public static void clearAll() {
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void clear() {
        clearAll();
    }

    public static void clearChatNotifications() {
        clearAll();
    }

    /** A new sign-in drops what was posted for the previous account. */
    public static void onLogin() {
        clearAll();
    }
}
