/*
 * Turns results from the Facebook share dialog into FacebookCallback calls. Cancel and error are
 * logged through CallQualityMonitor and then forwarded. A success bundle is checked by its
 * completion gesture: a post, or no gesture at all, counts as success, "cancel" counts as a
 * cancel, and anything else becomes an error. Each call guards the callback with ?., so a null
 * callback only skips the forwarding.
 */
package app.share.facebook

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.UserSettingsManager
import com.facebook.internal.AppCall
import share.model.ShareResult
import share.processor.CompleteConsumer

/**
 *
 * describe: 分享结果处理
 */
class ShareResultHandler(val callback: FacebookCallback<ShareResult>?) : CompleteConsumer<ShareResult>(callback) {

    override fun onCancel(appCall: AppCall?) {
        CallQualityMonitor.logShareResult("cancelled", null)
        callback?.onCancel()
    }

    override fun onError(appCall: AppCall?, error: FacebookException) {
        CallQualityMonitor.logShareResult("error", error.message)
        callback?.onError(error)
    }

    /**
     * When results is null, nothing is logged and no callback fires.
     */
    override fun onSuccess(appCall: AppCall, results: Bundle?) {
        if (results != null) {
            // Prefers the "completionGesture" key and otherwise reads the platform extra key. If
            // neither is present, the gesture stays null.
            val completionGesture = if (results.containsKey("completionGesture")) {
                results.getString("completionGesture")
            } else {
                results.getString("com.facebook.platform.extra.COMPLETION_GESTURE")
            }
            val callback = this.callback
            // A missing gesture counts as a post. The comparison ignores case, so "POST" also
            // succeeds.
            if (completionGesture == null || "post".equals(completionGesture, true)) {
                // Tries three keys in order. The post id stays null when none of them is present,
                // and success is still reported.
                val postId = if (results.containsKey("postId")) {
                    results.getString("postId")
                } else if (results.containsKey("com.facebook.platform.extra.POST_ID")) {
                    results.getString("com.facebook.platform.extra.POST_ID")
                } else {
                    results.getString("post_id")
                }
                // The app-events logger is built from the SDK's application context each time a
                // post succeeds.
                val context: Context = FacebookSdk.getApplicationContext()
                val logger = InternalAppEventsLogger(context, null)
                val parameters = Bundle()
                parameters.putString("fb_share_dialog_outcome", "succeeded")
                // Only logged when automatic app event logging is enabled
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    logger.logEvent("fb_share_dialog_result", parameters)
                }
                callback?.onSuccess(ShareResult(postId))
            } else if ("cancel".equals(completionGesture, true)) {
                CallQualityMonitor.logShareResult("cancelled", null)
                callback?.onCancel()
            } else {
                val error = FacebookException("UnknownError")
                CallQualityMonitor.logShareResult("error", error.message)
                callback?.onError(error)
            }
        }
    }
}
