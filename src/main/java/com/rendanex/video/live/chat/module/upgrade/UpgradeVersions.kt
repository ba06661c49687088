package com.rendanex.video.live.chat.module.upgrade

import android.content.Intent
import android.net.Uri
import com.rendanex.video.live.chat.MiApp
import prefs.PreferenceStore

/**
 * The version codes the user turned down ("versions_never_remind") or was already notified of
 * ("versions_notified"), read once from the preferences, and the intents that open a download.
 */
object UpgradeVersions {
    private var blocked: MutableSet<Int>? = null
    private var passed: MutableSet<Int>? = null

    private fun read(key: String): MutableSet<Int> =
        PreferenceStore.getInstance().getStringSet(key)?.mapNotNull { it.toIntOrNull() }?.toMutableSet() ?: mutableSetOf()

    @JvmStatic
    fun blockedVersions(): MutableSet<Int> = blocked ?: read("versions_never_remind").also { blocked = it }

    @JvmStatic
    fun passedVersions(): MutableSet<Int> = passed ?: read("versions_notified").also { passed = it }

    /** Drops the cached sets, so the next read sees the preferences again. */
    @JvmStatic
    fun reset() {
        blocked = null
        passed = null
    }

    @JvmStatic
    fun ignoreVersion(versionCode: Int) {
        val versions = blockedVersions()
        versions.add(versionCode)
        PreferenceStore.getPreferences().edit().putStringSet("versions_never_remind", versions.map { it.toString() }.toSet()).apply()
    }

    /** Remembers that the notification for this version was shown. */
    @JvmStatic
    fun recordVersion(versionCode: Int) {
        val versions = passedVersions()
        versions.add(versionCode)
        PreferenceStore.getPreferences().edit().putStringSet("versions_notified", versions.map { it.toString() }.toSet()).apply()
    }

    /** Opens the download page; without a url, the store page of this app. */
    @JvmStatic
    fun create(url: String?): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(if (url.isNullOrEmpty()) "market://details?id=" + MiApp.instance.packageName else url)
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** The notification's click: MiNotificationOnClickReceiver reports it and starts the download intent. */
    @JvmStatic
    fun buildDownloadIntent(url: String?): Intent =
        Intent(MiApp.instance, MiNotificationOnClickReceiver::class.java).putExtra("EXTRA_REAL_INTENT", create(url))
}
