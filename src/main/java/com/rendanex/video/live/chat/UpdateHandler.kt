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
                    // Migration wins over upgrade, but only when the migration download URL is present.
                    if (updateInfo.isMigrate && updateInfo.serverInfo!!.migrateDownUrl != null) {
                        MiUpgradeIntentService.IntentLauncher.startMigrateDialog(
                            MiApp.app, updateInfo.serverInfo!!.migrateDescription,
                            updateInfo.serverInfo!!.migrateDownUrl,
                            updateInfo.serverInfo!!.migrateScheme,
                            updateInfo.serverInfo!!.migratePkgName,
                            updateInfo.serverInfo!!.migrateAppName
                        )
                    } else if (updateInfo.serverInfo!!.isForceUpgrade && updateInfo.serverInfo!!.versionCode > 5) {
                        // Reached only when the upgrade is flagged and versionCode is above 5, this
                        // build's version. Example: server version 6 shows the dialog; 5 shows
                        // nothing.
                        MiUpgradeIntentService.IntentLauncher.startUpgradeDialog(
                            MiApp.app, updateInfo.serverInfo!!.description,
                            updateInfo.serverInfo!!.versionCode,
                            updateInfo.serverInfo!!.isForceUpgrade, updateInfo.serverInfo!!.downloadUrl
                        )
                    }
                }
            }
        }
    }

    companion object {
        /** Puts four layout tags with their ids into the data binding mapper's map. */
        @JvmStatic
        fun addLayouts(
            id0: Int, map: HashMap<String, Int>, tag0: String, id1: Int, tag1: String,
            id2: Int, tag2: String, id3: Int, tag3: String
        ) {
            map[tag0] = id0
            map[tag1] = id1
            map[tag2] = id2
            map[tag3] = id3
        }
    }
}
