/*
 * Acts on an update-check response: a response with status 1 is turned into an UpdateInfo that is
 * saved as JSON under the "self_update_info" preference, otherwise the previously saved info is
 * used. From that info it opens a migrate dialog, opens an upgrade dialog or posts an upgrade
 * notification, chosen by the migrate flag and the server's displayType. UpgradeVersions supplies
 * the blocked and passed version lists that suppress offers, and records each version that got a
 * notification.
 */
package app.upgrade

import analytics.EventReporter
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.upgrade.MiUpgradeIntentService
import com.rendanex.video.live.chat.module.upgrade.UpdateInfo
import com.rendanex.video.live.chat.module.upgrade.UpgradeVersions
import prefs.PreferenceStore
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects
import functions.ActionConsumer
import androidx.core.app.NotificationCompat

class UpdateResponseHandler : ActionConsumer<Any?> {
    /**
     * Used to start dialogs, read resources and the package manager, and post the notification.
     */
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * When true, forces displayType 2, sets notification type extra 3 instead of 1 and reports the
     * gcm event name.
     */
    private val gcm: Boolean = false

    override fun accept(response: Any?) {
        // A null response skips the refresh and falls back to stored info; a non-null value of
        // another type throws ClassCastException here.
        val updateResponse = response as VCProto.UpdateResponse?
        Objects.toString(updateResponse)
        val pref = PreferenceStore.getInstance()
        // Saved info from an earlier call; may be null, and is replaced below when the response
        // carries status 1.
        var myUpdateInfo = UpdateInfo.UpdateInfoParser.parse(pref.getString("self_update_info", null))
        if (updateResponse != null && updateResponse.status == 1) {
            myUpdateInfo = UpdateInfo()
            myUpdateInfo.isNotifyUpdate = true
            val updateInfo = updateResponse.selfUpdate
            if (updateInfo != null) {
                val serverInfo: UpdateInfo.ServerInfo = if (myUpdateInfo.serverInfo == null) UpdateInfo.ServerInfo() else myUpdateInfo.serverInfo!!
                serverInfo.versionName = updateInfo.versionName
                serverInfo.versionCode = updateInfo.versionCode
                serverInfo.title = updateInfo.title
                serverInfo.description = updateInfo.description
                serverInfo.downloadSize = updateInfo.downloadSize
                serverInfo.downloadUrl = updateInfo.downloadURL
                serverInfo.displayType = updateInfo.displayType
                serverInfo.isForceUpgrade = updateInfo.ifForceUpgrade
                myUpdateInfo.serverInfo = serverInfo
            }

            val migrateInfo = updateResponse.migrateInfo
            // The migrate flag is copied even when migrateInfo is absent; migrate fields then go
            // into the same ServerInfo filled from selfUpdate, or into a new one if there was
            // none.
            myUpdateInfo.isMigrate = updateResponse.isMigrate

            if (migrateInfo != null) {
                val serverInfo: UpdateInfo.ServerInfo = if (myUpdateInfo.serverInfo != null) myUpdateInfo.serverInfo!! else UpdateInfo.ServerInfo()
                serverInfo.migrateAppName = migrateInfo.appName
                serverInfo.migrateScheme = migrateInfo.schemes
                serverInfo.migrateDownUrl = migrateInfo.downloadURL
                serverInfo.migrateDescription = migrateInfo.description
                serverInfo.migratePkgName = migrateInfo.pkgName
                myUpdateInfo.serverInfo = serverInfo
            }

            val store = PreferenceStore.getInstance()
            val json = JSONObject()
            try {
                val serverInfo = myUpdateInfo.serverInfo
                if (serverInfo != null) {
                    json.put("serverInfo", UpdateInfo.ServerInfo.ServerInfoJson.toJson(serverInfo))
                }
                json.put("notifyUpdate", myUpdateInfo.isNotifyUpdate)
                json.put("downloadId", myUpdateInfo.downloadId)
                json.put("downloadType", myUpdateInfo.downloadType)
                json.put("jk_ismigrate", myUpdateInfo.isMigrate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Written after the try block, so a JSONException still saves whatever keys were put
            // before it.
            store.putString("self_update_info", json.toString())
        }
        val info = myUpdateInfo?.serverInfo
        // These checks pass for either fresh or previously saved info, so a response without
        // status 1 can still re-run the offer from the stored data.
        if (myUpdateInfo != null && info != null) {
            val activity = MiUpgradeIntentService.defaultValue
            // The migrate dialog takes precedence and ends the method; if no migrate description
            // exists, control falls through to the regular upgrade checks.
            if (myUpdateInfo.isMigrate) {
                val migrateInfo = myUpdateInfo.serverInfo
                val description = migrateInfo!!.migrateDescription
                val migrateDownUrl = migrateInfo.migrateDownUrl
                val migrateScheme = migrateInfo.migrateScheme
                val migratePkgName = migrateInfo.migratePkgName
                if (description != null) {
                    MiUpgradeIntentService.IntentLauncher.startMigrateDialog(context, description, migrateDownUrl, migrateScheme, migratePkgName, migrateInfo.migrateAppName)
                    return
                }
            }

            val serverInfo = myUpdateInfo.serverInfo
            val versionCode = serverInfo!!.versionCode

            UpgradeVersions.blockedVersions().toString()
            UpgradeVersions.passedVersions().toString()

            // Example: versionCode 5 stops here, while 120 continues unless it appears in the
            // blocked list.
            if (versionCode > 5 && !UpgradeVersions.blockedVersions().contains(versionCode)) {
                if (gcm) {
                    myUpdateInfo.serverInfo!!.displayType = 2
                }
                // Only displayType 0, 1 and 2 act; any other value does nothing.
                when (myUpdateInfo.serverInfo!!.displayType) {
                    0 -> {
                        Log.w("upgrade", "对话框升级请求被验证通过!")
                        val description2 = myUpdateInfo.serverInfo!!.description
                        val versionCode2 = myUpdateInfo.serverInfo!!.versionCode
                        val isForceUpgrade = myUpdateInfo.serverInfo!!.isForceUpgrade
                        MiUpgradeIntentService.IntentLauncher.startUpgradeDialog(context, description2, versionCode2, isForceUpgrade, myUpdateInfo.serverInfo!!.downloadUrl)
                    }
                    // Types 1 and 2 both notify, and are skipped for a version code already in the
                    // passed list.
                    1, 2 -> if (!UpgradeVersions.passedVersions().contains(myUpdateInfo.serverInfo!!.versionCode)) {
                        Log.w("upgrade", "通知升级请求被验证通过!GCM?$gcm")
                        val versionName = myUpdateInfo.serverInfo!!.versionName
                        val versionCode2 = myUpdateInfo.serverInfo!!.versionCode
                        // Rechecks the code against the same threshold and requires a version
                        // name, since the name is shown in the notification text.
                        if (versionName == null || versionCode2 <= 5) return
                        val downloadUrl = myUpdateInfo.serverInfo!!.downloadUrl
                        try {
                            // Throws NameNotFoundException when the com.android.vending package is
                            // not installed, which the catch below logs, so no notification is
                            // posted on such devices.
                            val pInfo = context.packageManager.getPackageInfo("com.android.vending", 0)
                            if (pInfo != null) {
                                val notification: Notification
                                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                val title = context.resources.getString(R.string.ok)
                                val intent: Intent = UpgradeVersions.buildDownloadIntent(downloadUrl)
                                if (gcm) {
                                    intent.putExtra("EXTRA_NOTIFICATION_TYPE", 3)
                                } else {
                                    intent.putExtra("EXTRA_NOTIFICATION_TYPE", 1)
                                }
                                // FLAG_CANCEL_CURRENT drops any earlier pending intent for the
                                // same request, so the new download URL is used; Android 12 and
                                // later require an explicit mutability flag, hence FLAG_IMMUTABLE
                                // there.
                                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)
                                // On Android 8 and later the notification only appears if a
                                // channel with this id has been created.
                                val builder = NotificationCompat.Builder(MiApp.getInstance().applicationContext, "com.rendanex.video.live.chat")
                                builder.setSmallIcon(R.drawable.ic_small_notify)
                                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                                builder.setAutoCancel(true)
                                // Example: versionName 3.2.0 gives the ok resource string followed
                                // by " 3.2.0".
                                builder.setContentText(title.toString() + " " + versionName + if (gcm and false) "(Gcm)" else "")
                                builder.setSubText(context.getString(R.string.upgrade_notification_sub_title, context.getString(R.string.app_name)))
                                builder.setContentIntent(pendingIntent)
                                notification = builder.build()
                                // A fixed id, so a later upgrade notification replaces this one
                                // instead of stacking.
                                notificationManager.notify(2333, notification)
                                if (gcm) {
                                    EventReporter.reportEventByName("event_upgrade_gcm_notification_show")
                                } else {
                                    EventReporter.reportEventByName("event_upgrade_notification_show")
                                }
                                UpgradeVersions.recordVersion(versionCode2)
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
