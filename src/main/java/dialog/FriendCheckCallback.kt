package dialog

import android.content.Context
import com.rendanex.video.live.chat.model.FriendRelationship
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper

/**
 * 检查好友关系的回调。
 *
 */
class FriendCheckCallback(
    /** 所属的 Context。 */
    private val context: Context,

    /** 正在检查好友关系的 JID。 */
    private val jid: String
) : ApiCallback<FriendRelationship> {

    /**
     * Failures are dropped and nothing is shown.
     */
    override fun onFail(reason: String?) {
        // 好友关系检查失败
    }

    /**
     * 好友关系检查成功时的处理。
     *
     * @param relationship 返回的好友关系对象
     */
    override fun onSuccess(relationship: FriendRelationship) {
        // relationship must be a non-null FriendRelationship, or the cast throws.
        if (relationship == FriendRelationship.FRIEND) {
            // Only FRIEND leads to a profile request. Other relationships end here.
            ApiHelper.requestUser(jid, UserProfileCallback(context))
        }
    }
}
