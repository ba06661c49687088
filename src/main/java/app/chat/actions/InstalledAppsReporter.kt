/*
 * Reports which payment apps are installed and passes the array through unchanged, so it can run
 * inside an Rx map step. The event name depends on how many apps were found. The package names are
 * joined with commas and sent under bundle_id to both EventReporter and AppsFlyerTracker.
 */
package app.chat.actions

import analytics.EventReporter
import analytics2.AppsFlyerTracker
import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class InstalledAppsReporter(private val manager: PaymentChannelManager) :
    Function1<Array<VCProto.InstalledAppInfo>, Array<VCProto.InstalledAppInfo>> {

    override fun invoke(infos: Array<VCProto.InstalledAppInfo>): Array<VCProto.InstalledAppInfo> {
        var event: String? = null
        // Three or more apps all share the _3 event name; an empty array leaves the event null, so
        // nothing is reported.
        when (infos.size) {
            0 -> event = null
            1 -> event = "event_payment_apps_installed"
            2 -> event = "event_payment_apps_installed_2"
            else -> event = "event_payment_apps_installed_3"
        }

        if (!TextUtils.isEmpty(event)) {
            val sb = StringBuilder()
            for (info in infos) {
                sb.append(info.pkgName).append(",")
            }
            // Drops the trailing comma, so the names a and b become a,b.
            if (sb.length > 0) {
                sb.deleteCharAt(sb.length - 1)
            }

            val bd_activity: String = sb.toString()
            val params = EventReporter.createBaseParams()
            params.put("bundle_id", bd_activity)

            EventReporter.reportEvent(event!!, params)

            @Suppress("UNCHECKED_CAST")
            AppsFlyerTracker.instance.trackEvent(event, params as Map<String, Any>)
        }

        return infos
    }
}
