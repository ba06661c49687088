package com.rendanex.video.live.chat

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.rendanex.video.live.chat.module.upgrade.MiUpgradeIntentService
import com.rendanex.video.live.chat.module.upgrade.UpdateInfo

import prefs.PreferenceStore

/**
 * Runs on the looper given, application_thread in MiApp. Only what == 1 is handled; other messages
 * are ignored.
 */
class UpdateHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                // The parser gets null when no update info is stored.
                val updateInfo = UpdateInfo.UpdateInfoParser.parse(
                    PreferenceStore.getInstance().getString("self_update_info", null)
                )

                if (updateInfo?.serverInfo != null) {
                    // Migration wins over upgrade, but only when migrateUrl is present.
                    if (updateInfo.migrate && updateInfo.serverInfo!!.migrateUrl != null) {
                        MiUpgradeIntentService.IntentLauncher.startMigrateDialog(
                            MiApp.app, updateInfo.serverInfo!!.migrateUrl, updateInfo.serverInfo!!.migratePackage,
                            updateInfo.serverInfo!!.migrateTitle,
                            updateInfo.serverInfo!!.migrateContent,
                            updateInfo.serverInfo!!.migrateExtra
                        )
                    } else if (updateInfo.serverInfo!!.showUpgrade && updateInfo.serverInfo!!.versionCode > 5) {
                        // Reached only when showUpgrade is set and versionCode is above 5, this
                        // build's version. Example: server version 6 shows the dialog; 5 shows
                        // nothing.
                        MiUpgradeIntentService.IntentLauncher.startUpgradeDialog(
                            MiApp.app, updateInfo.serverInfo!!.downloadUrl,
                            updateInfo.serverInfo!!.versionCode,
                            updateInfo.serverInfo!!.showUpgrade, updateInfo.serverInfo!!.upgradeNote
                        )
                    }
                }
            }
        }
    }
}
