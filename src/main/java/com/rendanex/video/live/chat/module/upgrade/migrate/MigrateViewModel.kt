package com.rendanex.video.live.chat.module.upgrade.migrate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cachekey.CommonUtils
import app.init.CallbackDispatcher
import clipboard.ClipboardHolder
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.upgrade.MiMigrateDialogActivity
import com.rendanex.video.live.chat.module.upgrade.UpgradeVersions

/**
 * The migrate dialog's state: whether the target app is installed (migrateResult) and the migrate
 * code the server hands out once it is (message; empty after a failed request). The code goes to
 * the clipboard, where the target app reads it.
 */
class MigrateViewModel : ViewModel() {
    @JvmField
    var clipboard: ClipboardHolder? = null
    var clipboardHolder: ClipboardHolder?
        get() = clipboard
        set(value) {
            clipboard = value
        }

    @JvmField
    var packageName: String? = null
    var pkgName: String?
        get() = packageName
        set(value) {
            packageName = value
        }

    var context: Context? = null
    var installReceiver: AppInstallReceiver? = null
    var migrateResult: MutableLiveData<Boolean>? = MutableLiveData()

    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val migrateCode = message
    @JvmField
    val resultData = message
    val progress: MutableLiveData<String>?
        get() = message

    /** Opens the download page of the target app. */
    fun startInstall() {
        val activity = context as? MiMigrateDialogActivity ?: return
        val url = activity.downUrl
        activity.startActivity(UpgradeVersions.create(if (url.isNullOrEmpty()) "market://details?id=$packageName" else url))
    }

    /** Asks the server for the migrate code once the target app is there. */
    fun onAppInstalled() {
        if (!message.value.isNullOrEmpty()) return
        CommonUtils.subscribeWithErrorHandler(
            ApiProvider.requestMigrate(),
            CallbackDispatcher(this, 20),
            ResponseDispatcher(this, 18)
        )
    }

    override fun onCleared() {
        installReceiver?.let { context?.unregisterReceiver(it) }
        installReceiver = null
        context = null
    }

    inner class AppInstallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.data?.schemeSpecificPart == packageName) {
                migrateResult?.value = true
                onAppInstalled()
            }
        }
    }
}
