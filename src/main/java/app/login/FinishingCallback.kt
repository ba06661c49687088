/*
 * Wraps an ApiCallback so the activity's loading dialog is dismissed before either outcome is
 * passed on; a success is forwarded with null.
 */
package app.login

import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback

class FinishingCallback(val activity: MiVideoChatActivity<*>, private val callback: ApiCallback<Void?>) : ApiCallback<Void?> {

    override fun onFail(reason: String?) {
        activity.dismissLoadingDialog()
        callback.onFail(reason)
    }

    override fun onSuccess(data: Void?) {
        activity.dismissLoadingDialog()
        callback.onSuccess(null)
    }
}
