package com.rendanex.video.live.chat.utility

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.rendanex.video.live.chat.MiApp
import prefs.PreferenceStore
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen sizes and dp/sp conversions (from the app's display metrics unless a context is given),
 * layout direction, network state and device identity.
 */
object DimensionUtils {
    @JvmField
    val TAG: String = "DimensionUtils"

    @JvmField
    val tag: String = TAG

    @JvmField
    val value: String = TAG

    /** MD5 of the installed apk, cached once computed. */
    @JvmField
    var fileMd5: String? = null

    private val metrics get() = MiApp.app.resources.displayMetrics

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = (dpToPx(context, dp.toFloat()) + 0.5f).toInt()

    /** In pixels as a Float, unrounded: its callers set translations, animated values and widths. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float =
        dp * (context ?: MiApp.app).resources.displayMetrics.density

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)

    @JvmStatic
    fun dip2px(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Float): Int = (dpToPx(context, dp) + 0.5f).toInt()

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPixels(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPxInContext(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context ?: MiApp.app).resources.displayMetrics)

    @JvmStatic
    fun spToPx(context: Context?, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, (context ?: MiApp.app).resources.displayMetrics)

    /** A height in dp as pixels, for animating a view by that distance. */
    @JvmStatic
    fun scale(dp: Int): Float = dpToPxFloat(null, dp.toFloat())

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun getScreenWidthPx(): Int = metrics.widthPixels

    @JvmStatic
    fun getDisplayHeight(): Int = metrics.heightPixels

    /** Whether the current locale lays text out right to left. */
    @JvmStatic
    fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun isTablet(): Boolean =
        (MiApp.app.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /** True for an activity that is still running (not finishing or destroyed). */
    @JvmStatic
    fun isInit(context: Context?): Boolean =
        context is Activity && !context.isFinishing && !context.isDestroyed

    @JvmStatic
    fun isVip(): Boolean = PreferenceStore.getInstance().getBoolean("is_vip_user")

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = (context ?: MiApp.app).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    /** Local time as yyyy-MM-dd HH:mm:ss. */
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

    /** The device's ANDROID_ID, or "" when it can't be read. */
    @JvmStatic
    fun getDeviceId(context: Context?): String =
        Settings.Secure.getString((context ?: MiApp.app).contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getDeviceInfo(context: Context?): String = getDeviceId(context)

    /** Screen size in pixels, as width x height. */
    @JvmStatic
    fun getUserDimension(context: Context?): String {
        val m = (context ?: MiApp.app).resources.displayMetrics
        return "${m.widthPixels}x${m.heightPixels}"
    }

    /** A stable bucket 0..99 for this device, from its id. */
    @JvmStatic
    fun getUserGroupId(context: Context?): Int = getDeviceId(context).hashCode().mod(100)

    /** MD5 (lower-case hex) of a file's bytes (ClientInfoCache: the installed APK), or null if it can't be read. */
    @JvmStatic
    fun getFileMd5(file: java.io.File): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** MD5 (lower-case hex) of the app's first signing certificate, or null. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSignatureMd5(context: Context): String? {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signature = info.signatures?.firstOrNull() ?: return null
            MessageDigest.getInstance("MD5").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** The context with the system font scale reset to 1, so text sizes follow the app's dp. */
    @JvmStatic
    fun wrapContext(base: Context): Context {
        val configuration = base.resources.configuration
        if (configuration.fontScale == 1f) {
            return base
        }
        val fixed = Configuration(configuration)
        fixed.fontScale = 1f
        return base.createConfigurationContext(fixed)
    }
}
