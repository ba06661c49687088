package com.rendanex.video.live.chat.module.notify;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import analytics.EventReporter;
import app.SessionManager;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.utility.UIHelper;
import params.AnalyticsParams;
import permission.NotificationPermissionChecker;
import support.Tracker;

/**
 * @description: 系统通知管理
 */
public final class NotificationHelper {

    /**
     * 跳转至系统设置通知页面
     */
    public static void openNotificationSettings(FragmentActivity s, String source) {
        // Does nothing for an invalid activity. The click is tracked even if no settings screen
        // resolves.
        if (UIHelper.isValidActivity(s)) {
            Intent intent = new Intent();
            // Both branches use the same action. API 26 and above pass the platform extra keys,
            // while older systems get "app_package" and "app_uid".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.rendanex.video.live.chat");
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, MiApp.instance.getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", "com.rendanex.video.live.chat");
                intent.putExtra("app_uid", MiApp.instance.getApplicationInfo().uid);
            }
            AnalyticsParams params = EventReporter.createBaseParams();
            params.put("source", source);
            EventReporter.getTracker().track("event_notification_authority_dialog_setting_click", params);
            // Starts only when an activity resolves the intent, which avoids
            // ActivityNotFoundException.
            if (intent.resolveActivity(s.getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                s.startActivity(intent);
            }
        }
    }

    /**
     * 弹出通知请求弹窗
     */
    public static void showRequestDialog(FragmentActivity s) {
        if (!UIHelper.isValidActivity(s)) {
            return;
        }
        // No dialog is shown when notifications are already enabled or the user's settings disable
        // the prompt.
        if (new NotificationPermissionChecker(s).areNotificationsEnabled()) {
            return;
        }

        Tracker lazyInstance = SessionManager.lazyInstance;
        if (SessionManager.Companion.getInstance().settings.notifyDialogDisabled) {
            return;
        }
        int defaultType = NotifyRequestDialogActivity.DEFAULT_TYPE;
        Intent intent = new Intent(s, NotifyRequestDialogActivity.class);
        // 1003 selects RequestNotifyDialog in NotifyRequestDialogActivity.
        intent.putExtra("type", 1003);
        s.startActivity(intent);
    }
}
