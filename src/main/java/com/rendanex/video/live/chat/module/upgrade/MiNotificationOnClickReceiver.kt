/*
 * Handles a tap on an upgrade notification by starting the intent carried in "EXTRA_REAL_INTENT"
 * and reporting an event chosen by "EXTRA_NOTIFICATION_TYPE".
 */
package com.rendanex.video.live.chat.module.upgrade

import analytics.EventReporter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MiNotificationOnClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val realIntent =
            intent.getParcelableExtra<Intent>("EXTRA_REAL_INTENT")
        if (realIntent != null) {
            realIntent.toUri(1)
            // Starting an activity outside an activity context requires FLAG_ACTIVITY_NEW_TASK.
            realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(realIntent)
        }
        val type = intent.getIntExtra("EXTRA_NOTIFICATION_TYPE", 0)
        // Any other type, including the default 0, reports nothing.
        when (type) {
            1 -> EventReporter.reportEventByName("event_upgrade_notification_do_upgrade")
            3 -> EventReporter.reportEventByName("event_upgrade_gcm_notification_do_upgrade")
        }
    }
}
