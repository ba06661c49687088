package app.checkin

import androidx.fragment.app.FragmentActivity
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.UIHelper
import functions.ActionConsumer

/** The check-in reward list: shown in the check-in dialog when asked to and the activity is still there. */
class AwardListSubscriber(
    private val context: FragmentActivity,
    private val source: String?,
    private val showAfterRequestSuccess: Boolean
) : ActionConsumer<Any?> {
    override fun accept(t: Any?) {
        val response = t as VCProto.DailyCheckInRewardListResponse?
        if (response != null && response.status == 1 && showAfterRequestSuccess && UIHelper.isValidActivity(context)) {
            CheckInDialogLauncher.showDialog(context, response.rewards, source)
        }
    }
}
