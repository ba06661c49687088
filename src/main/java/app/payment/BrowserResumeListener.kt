/*
 * When an activity with the session's simple class name resumes, takes that as the return from the
 * payment page. If the extras hold an orderId, it removes the order from PaymentOrderManager and
 * requests verification, sending both outcomes back to the session. It unregisters after the first
 * matching resume.
 */
package app.payment

import android.app.Activity
import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.IndexedTargetHandler
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import app.cachekey.CommonUtils
import lifecycle.ActivityLifecycleAdapter
import payment.PaymentRequestHelper

/**
 * Verifies the order once the paying activity is shown again.
 */
class BrowserResumeListener(val session: BrowserPayChannel.BrowserSession) : ActivityLifecycleAdapter() {

    override fun onActivityResumed(activity: Activity) {
        val session = session
        if (TextUtils.equals(session.activityName, activity.javaClass.simpleName)) {
            val extras = session.extras
            // Without an orderId there is nothing to verify, and the listener only unregisters.
            if (extras != null && extras.containsKey("orderId")) {
                PaymentOrderManager.instance.removeOrder(extras)
                CommonUtils.subscribeObservable(
                    ApiProvider.requestPaymentVerify(
                        PaymentRequestHelper.buildParams(extras)
                    ),
                    null,
                    ResponseDispatcher(session, 1),
                    IndexedTargetHandler(session, 1)
                )
            }
            val session2 = session
            // Runs whether or not verification ran, so verification is attempted at most once per
            // session.
            session2.unregister()
        }
    }
}
