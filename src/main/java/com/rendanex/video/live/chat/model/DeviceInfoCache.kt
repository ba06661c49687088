package com.rendanex.video.live.chat.model

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.rendanex.video.live.chat.MiApp
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

/**
 * The device section of every API request, read from the platform. Values that do not change while
 * the app runs are read once; language, country, network and time zone are read on each access.
 */
class DeviceInfoCache private constructor() {

    private val context: Context
        get() = MiApp.app

    private var androidId: String? = null

    /** Settings.Secure.ANDROID_ID; with useCache the first value read is kept. */
    @SuppressLint("HardwareIds")
    fun getAndroidId(useCache: Boolean): String {
        val cached = androidId
        if (useCache && !cached.isNullOrEmpty()) return cached
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        androidId = id
        return id
    }

    private val telephony: TelephonyManager?
        get() = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    val localLanguage: String
        get() = Locale.getDefault().language

    val configLanguage: String
        get() = context.resources.configuration.locale.language

    /** The SIM's country, else the locale's. */
    val deviceCountry: String
        get() = telephony?.simCountryIso?.uppercase(Locale.US)?.ifEmpty { null } ?: Locale.getDefault().country

    val networkCountry: String
        get() = telephony?.networkCountryIso?.uppercase(Locale.US) ?: ""

    val netCarrier: String
        get() = telephony?.networkOperatorName ?: ""

    /** "wifi", "mobile", another network type's name in lower case, or "none". */
    @Suppress("DEPRECATION")
    val networkType: String
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return cm?.activeNetworkInfo?.typeName?.lowercase(Locale.US) ?: "none"
        }

    val model: String = Build.MODEL ?: ""
    val vendor: String = Build.MANUFACTURER ?: ""
    val product: String = Build.PRODUCT ?: ""
    val fingerprint: String = Build.FINGERPRINT ?: ""
    val sdkInt: Int = Build.VERSION.SDK_INT

    /** Not readable by apps on current Android versions: always empty. */
    val imei: String = ""
    val mac: String = ""

    val timezoneId: String
        get() = TimeZone.getDefault().id

    /** Offset from UTC in minutes, daylight saving included. */
    val timezoneOffset: Int
        get() = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000

    val gpCurrency: String
        get() = try {
            Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: Exception) {
            ""
        }

    val density: Float
        get() = context.resources.displayMetrics.density

    val screenHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    companion object {
        private val INSTANCE by lazy { DeviceInfoCache() }

        @JvmStatic
        fun get(): DeviceInfoCache = INSTANCE
    }
}
