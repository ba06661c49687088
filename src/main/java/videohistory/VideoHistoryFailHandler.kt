/*
 * Forwards a failure to the optional callback as the throwable's toString text.
 */
package videohistory

import com.rendanex.video.live.chat.module.api.ApiCallback

class VideoHistoryFailHandler(private val callback: ApiCallback<List<UserInfoItem>>?) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        callback?.onFail(error.toString())
    }
}
