/*
 * Sends analytics events to the AppsFlyer SDK. Construction configures and starts the SDK, and the
 * lazy companion instance builds one tracker on first access. Event names and maps pass straight
 * through, and cancel events ignore the source argument.
 */
package analytics2

import analytics.AnalyticsTracker
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.utility.DimensionUtils

internal class AppsFlyerTracker(app: MiApp) : AnalyticsTracker(app) {

    private val appsFlyerLib: AppsFlyerLib

    init {
        val devId = DimensionUtils.getDeviceId(app)
        val appsFlyerLiB = AppsFlyerLib.getInstance()
        this.appsFlyerLib = appsFlyerLiB
        appsFlyerLiB.init("YOUR_APPSFLYER_DEV_KEY", null, MiApp.getInstance())
        // The same device id serves as both the Android id data and the customer user id.
        appsFlyerLiB.setAndroidIdData(devId)
        appsFlyerLiB.setCustomerUserId(devId)
        appsFlyerLiB.start(MiApp.getInstance())
        AppsFlyerProperties.getInstance().set("shouldLog", false)
        AppsFlyerProperties.getInstance().set("disableLogs", true)
        // Logs an event with no name and no values right after start-up.
        appsFlyerLiB.logEvent(MiApp.getInstance(), null, null)
    }


    override fun trackEvent(event: String, map: Map<String, Any>) {
        appsFlyerLib.logEvent(MiApp.getInstance(), event, map)
    }

    override fun trackCancel(source: String?) {
        appsFlyerLib.logEvent(MiApp.getInstance(), "event_payments_back_tips_click_cancel", null)
    }

    companion object {
        val instance by lazy {
            AppsFlyerTracker(MiApp.getInstance())
        }
    }


}
