package userinfo

import android.text.TextUtils
import com.rendanex.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity
import com.rendanex.video.live.chat.utility.UIHelper

/** The page's answer, on the main thread: accepted information ends the page, a refusal is shown. */
class PaymentStatusTask(
    private val activity: FillUserInfoActivity,
    private val success: Boolean,
    private val message: String?
) : Runnable {
    override fun run() {
        val model = activity.viewModel ?: return
        model.succeeded = success
        model.reason = message
        if (success) {
            activity.finish()
        } else if (!TextUtils.isEmpty(message)) {
            UIHelper.showToast(message)
        }
    }
}
