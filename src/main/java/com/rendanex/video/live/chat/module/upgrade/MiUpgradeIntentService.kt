/*
 * Runs an update check in the background and holds the helpers that open the upgrade and migrate
 * dialogs. onHandleIntent subscribes to the update request, handing the response to an
 * UpdateResponseHandler and errors to a separate handler. IntentLauncher holds the extra keys
 * shared by the launchers and both dialog activities, so the code that writes the extras and the
 * code that reads them use the same keys.
 */
package com.rendanex.video.live.chat.module.upgrade

import android.app.IntentService
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.cachekey.CommonUtils
import app.upgrade.UpdateResponseHandler
import com.facebook.r_2
import com.rendanex.video.live.chat.module.api.ApiProvider

class MiUpgradeIntentService : IntentService("UpgradeCheck") {
    protected override fun onHandleIntent(intent: Intent?) {
        // IntentService calls this on its worker thread; exceptions thrown while subscribing are
        // only printed.
        try {
            CommonUtils.subscribeWithErrorHandler(
                ApiProvider.requestUpdate(),
                UpdateResponseHandler(this),
                r_2(9)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each launcher passes only the extras its dialog reads: startUpgradeDialog leaves out
     * package, scheme and app name, and startMigrateDialog leaves out version code and force flag.
     */
    object IntentLauncher {
        const val UPDATE_INFO_VERSIONCODE = "update_info_version_code"
        const val UPDATE_INFO_ISFORCEUPGRADE = "update_info_isforceupgrade"
        const val UPDATE_INFO_UPDATEDESCRIPTION = "update_info_description"
        const val UPDATE_INFO_DOWNURL = "update_info_down_url"
        const val UPDATE_INFO_PKGNAME = "update_info_pkgname"
        const val UPDATE_INFO_SCHEME = "update_info_scheme"
        const val UPDATE_INFO_APPNAME = "update_info_appname"


        open fun startUpgradeDialog(
            context: Context, description: String?, versionCode: Int,
            isForceUpgrade: Boolean, downUrl: String?
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets these start from a non-activity context such as this
            // service.
            val intent: Intent =
                Intent(context, MiUpgradeDialogActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(UPDATE_INFO_UPDATEDESCRIPTION, description).putExtra(
                        UPDATE_INFO_VERSIONCODE, versionCode
                    ).putExtra(UPDATE_INFO_DOWNURL, downUrl).putExtra(
                        UPDATE_INFO_ISFORCEUPGRADE, isForceUpgrade
                    )
            context.startActivity(intent)
        }

        open fun startMigrateDialog(
            context: Context,
            description: String?,
            downUrl: String?,
            scheme: String?,
            pkgName: String?,
            appName: String?
        ) {
            val intent: Intent =
                Intent(context, MiMigrateDialogActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(UPDATE_INFO_UPDATEDESCRIPTION, description).putExtra(
                        UPDATE_INFO_DOWNURL, downUrl
                    ).putExtra(UPDATE_INFO_PKGNAME, pkgName).putExtra(
                        UPDATE_INFO_SCHEME, scheme
                    ).putExtra(UPDATE_INFO_APPNAME, appName)
            context.startActivity(intent)
        }
    }

    companion object {
        const val defaultValue = 0

        init {
            MutableLiveData<Any>()
        }
    }
}
