package com.rendanex.video.live.chat.module.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.rendanex.video.live.chat.module.notify.NotificationHelper

/** The app's notification actions: "notify_delete" (a tapped friend notice) clears the notices. */
class MiNotifyActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.rendanex.video.live.chat.action.notify_delete") {
            NotificationHelper.clearAll()
        }
    }
}
