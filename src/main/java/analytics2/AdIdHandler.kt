/*
 * Saves and reports the advertising id only when it is non-empty and differs from the one stored
 * under android_adid. A repeat of the stored id, null or empty does nothing, so each new id is
 * reported once.
 */
package analytics2

import android.text.TextUtils
import prefs.PreferenceStore

internal class AdIdHandler(private val tracker: AnalyticsReporter) : Function1<String?, Unit> {

    override fun invoke(adid: String?) {
        if (!TextUtils.equals(PreferenceStore.getInstance().getString("android_adid"), adid)
                && !TextUtils.isEmpty(adid)) {
            PreferenceStore.getInstance().putString("android_adid", adid)
            val map = HashMap<String, Any>(1)
            if (adid != null) {
                map["adid"] = adid
            }
            tracker.reportProperties(map)
        }
    }
}
