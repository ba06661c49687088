/*
 * Singleton that lazily builds and caches client details: channel, package name, version, user
 * group id, APK MD5, signing MD5 and installer package. Every getter goes through getCachedInfo,
 * which rebuilds when nothing is cached or isNeedUpdate is set, and then clears the flag. The APK
 * MD5 is kept in DimensionUtils.fileMd5, so rebuilds do not hash the file again. Missing strings
 * are stored as empty strings through checkNull.
 */
package com.rendanex.video.live.chat.model

import android.content.Context
import android.text.TextUtils

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.utility.DimensionUtils

import java.io.File

/**
 * Private so the only instance comes from get().
 */
class ClientInfoCache private constructor() {

    /**
     * Null until the first getter call.
     */
    private var cachedInfo: CachedInfo? = null
    /**
     * Setting it to true makes the next getter rebuild the cache once.
     */
    var isNeedUpdate: Boolean = false

    /**
     * If the package lookup or hashing throws, fileMD5 stays null and the remaining fields are
     * still filled in.
     */
    private fun buildCachedInfo(context: Context): CachedInfo {
        val cachedInfo = CachedInfo()
        cachedInfo.userGroupId = DimensionUtils.getUserGroupId(context)
        // Channel, package name and version are fixed constants and are not read from PackageInfo.
        cachedInfo.channel = "B1"
        cachedInfo.pkgName = "com.rendanex.video.live.chat"
        cachedInfo.versionCode = 5
        cachedInfo.versionName = "1.0.1004"
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            // The APK's MD5 is computed once and cached for later builds
            val md5 = if (!TextUtils.isEmpty(DimensionUtils.fileMd5)) {
                DimensionUtils.fileMd5
            } else {
                val sourceMd5 = DimensionUtils.getFileMd5(File(packageInfo.applicationInfo.sourceDir))
                DimensionUtils.fileMd5 = sourceMd5
                sourceMd5
            }
            cachedInfo.fileMD5 = checkNull(md5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Uses MiApp.instance, not the context argument; a null result is stored as an empty
        // string.
        cachedInfo.signatureMD5 = checkNull(DimensionUtils.getSignatureMd5(MiApp.instance))
        // Looks up a fixed package name, and a null installer becomes an empty string.
        cachedInfo.installerPackageName = checkNull(pm.getInstallerPackageName("com.rendanex.video.live.chat"))
        cachedInfo.isDebug = false
        return cachedInfo
    }

    /**
     * After a build, the fields filled through this method are never null.
     */
    private fun checkNull(str: String?): String {
        return str ?: ""
    }

    val isDebug: Boolean
        get() = getCachedInfo().isDebug

    /**
     * Synchronized so that concurrent first calls build the cache only once.
     */
    @Synchronized
    private fun getCachedInfo(): CachedInfo {
        if (cachedInfo == null || isNeedUpdate) {
            cachedInfo = buildCachedInfo(MiApp.instance)
            // Reset so that one request causes exactly one rebuild.
            isNeedUpdate = false
        }
        return cachedInfo!!
    }

    /**
     * Rebuilds unconditionally and leaves isNeedUpdate unchanged.
     */
    fun refresh() {
        cachedInfo = buildCachedInfo(MiApp.instance)
    }

    val userGroupId: Int
        get() = getCachedInfo().userGroupId

    val channel: String?
        get() = getCachedInfo().channel

    val pkgName: String?
        get() = getCachedInfo().pkgName

    val signatureMD5: String?
        get() = getCachedInfo().signatureMD5

    // Recomputes the signature MD5 when the cached value is empty and an update is requested
    fun getSignatureMD5(update: Boolean): String? {
        // Example: cached "" with update=true recomputes the hash and writes it back into the
        // cache; with update=false the "" is returned as it is.
        val cachedInfo = getCachedInfo()
        var md5: String? = cachedInfo.signatureMD5
        if (invalid(md5) && update) {
            md5 = checkNull(DimensionUtils.getSignatureMd5(MiApp.instance))
            getCachedInfo().signatureMD5 = md5
        }
        return md5
    }

    val installerPackageName: String?
        get() = getCachedInfo().installerPackageName

    val fileMD5: String?
        get() = getCachedInfo().fileMD5

    val versionCode: Int
        get() = getCachedInfo().versionCode

    val versionName: String?
        get() = getCachedInfo().versionName

    private fun invalid(value: String?): Boolean {
        return TextUtils.isEmpty(value) || TextUtils.equals(value, "")
    }

    /**
     * Fields keep their null or zero defaults until buildCachedInfo fills them.
     */
    inner class CachedInfo {
        var channel: String? = null
        var fileMD5: String? = null
        var pkgName: String? = null
        var signatureMD5: String? = null
        var versionCode: Int = 0
        var versionName: String? = null
        var installerPackageName: String? = null
        var userGroupId: Int = 0
        var isDebug: Boolean = false

        override fun toString(): String {
            return "CachedInfo{" +
                    ", channel='" + channel + '\''.toString() +
                    ", fileMD5='" + fileMD5 + '\''.toString() +
                    ", pkgName='" + pkgName + '\''.toString() +
                    ", signatureMD5='" + signatureMD5 + '\''.toString() +
                    ", versionCode=" + versionCode +
                    ", versionName='" + versionName + '\''.toString() +
                    ", installerPackageName=" + installerPackageName +
                    ", userGroupId=" + userGroupId +
                    ", debug=" + isDebug +
                    '}'.toString()
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the instance is created once even when
         * first accessed from several threads.
         */
        private val instance: ClientInfoCache by lazy { ClientInfoCache() }

        @JvmStatic
        fun get(): ClientInfoCache {
            return instance
        }
    }
}
