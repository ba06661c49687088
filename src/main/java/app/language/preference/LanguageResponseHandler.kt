/*
 * Handles the language list response for LanguagePreferenceActivity. A null response or an empty
 * list shows a connection toast and sends the user home. Otherwise it stores maxChoices as the
 * activity's pendingCount and shows a count title only when more than one language may be chosen.
 * The list is then posted to the root layout after whatever remains of the activity's delay.
 */
package app.language.preference

import android.view.View
import android.widget.Toast
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity

class LanguageResponseHandler(private val activity: LanguagePreferenceActivity) : (VCProto.UserLanguageResponse?) -> Unit {

    override fun invoke(response: VCProto.UserLanguageResponse?) {
        if (response == null || response.userLanguageInfos.isNullOrEmpty()) {
            Toast.makeText(MiApp.AppHolder.instance, MiApp.AppHolder.instance
                    .getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
            activity.openHomeActivity()
            return
        }

        val maxChoice = response.maxChoices
        val userLanInfos = response.userLanguageInfos

        // Returns quietly if the activity binding is already gone.
        val actBinding = activity.binding ?: return
        activity.pendingCount = maxChoice
        // With maxChoices 3 the title shows the count; with 1 or 0 it is hidden.
        if (activity.pendingCount > 1) {
            actBinding.titleText?.visibility = View.VISIBLE
            activity.binding?.titleText?.text = MiApp.AppHolder.instance
                    .getString(R.string.language_dialog_select_count, activity.pendingCount)
        } else {
            actBinding.titleText?.visibility = View.GONE
        }

        // Keep the loading state visible for at least the configured delay.
        val duration = Math.max(0L, activity.delayMillis - Math.abs(System.currentTimeMillis() - activity.startTime))
        activity.binding?.rootLayout?.postDelayed(androidx.lifecycle.d_2(9, activity, userLanInfos),
                duration)
    }
}
