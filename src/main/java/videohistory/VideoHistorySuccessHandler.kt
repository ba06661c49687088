/*
 * Passes loaded video history users to the callback unchanged. A null callback drops them.
 */
package videohistory

import com.rendanex.video.live.chat.module.api.ApiCallback

class VideoHistorySuccessHandler(private val callback: ApiCallback<List<UserInfoItem>>?) : Function1<List<UserInfoItem>, Unit> {
    override fun invoke(result: List<UserInfoItem>) {
        callback?.onSuccess(result)
    }
}
