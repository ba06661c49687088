package app.login

import com.rendanex.video.live.chat.module.api.ApiCallback

/**
 * Reports success to the wrapped callback whether the call succeeded or failed.
 */
class SuccessOnFailCallback(private val callback: ApiCallback<Void?>) : ApiCallback<Void?> {

    /**
     * A failure is passed on as success and its reason is dropped.
     */
    override fun onFail(reason: String?) {
        callback.onSuccess(null)
    }

    override fun onSuccess(data: Void?) {
        callback.onSuccess(null)
    }
}
