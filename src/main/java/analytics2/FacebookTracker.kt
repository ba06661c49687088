/*
 * Forwards events and purchases to a Facebook app-events logger made from the app. Maps become
 * Bundles through the inherited mapToJson and jsonToBundle. Every method prints and swallows any
 * exception, so a failed conversion just drops that event. The companion builds one lazy shared
 * instance.
 */
package analytics2

import analytics.AnalyticsTracker
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.rendanex.video.live.chat.MiApp
import java.math.BigDecimal
import java.util.Currency

internal class FacebookTracker(app: MiApp) : AnalyticsTracker(app) {

    private val logger = AppEventsLogger.newLogger(app)

    override fun trackEvent(event: String, map: Map<String, Any>) {
        try {
            val bundle = jsonToBundle(mapToJson(map))
            logger.logEvent(event, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackPurchase(value: Double, currency: String, map: Map<String, Any>) {
        try {
            val valueCalc = BigDecimal.valueOf(value)
            // Currency.getInstance throws for a code that is not ISO 4217, such as "coins", and
            // the catch then drops the purchase.
            val currencyCal = Currency.getInstance(currency)
            val toJson = mapToJson(map)
            val bundle1 = jsonToBundle(toJson)
            logger.logPurchase(valueCalc, currencyCal, bundle1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackCancel(source: String?) {
        try {
            // The source argument is ignored; every cancel event carries these fixed channel,
            // flavor and version values.
            val params = Bundle()
            params.putString("channel", "B1")
            params.putString("flavor", "Rendanex")
            params.putString("version_code", "5")
            params.putString("version_name", "1.0.1004")
            logger.logEvent("event_payments_back_tips_click_cancel", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val instance by lazy { FacebookTracker(MiApp.getInstance()) }
    }

}
