package dialog

import android.content.Context
import app.friends.FriendActions
import com.rendanex.video.live.chat.module.api.ApiHelper
import friendship.FriendState

/**
 * 好友状态处理器。
 *
 * 根据查询到的好友状态决定后续操作：
 * - [FriendState.NO_FRIEND] → 发送添加好友请求
 * - 其他状态 → 请求用户资料并弹出 [ShareAnchorDialog]
 *
 * @see ClipboardInviteChecker 使用处 — 剪贴板邀请检查
 */
class FriendStateHandler(

    private val context: Context,

    /** 目标用户标识 JID。 */
    private val jid: String

) : (FriendState) -> Unit {

    /**
     * 处理好友状态查询结果。
     *
     * @param friendState 好友状态
     */
    override fun invoke(friendState: FriendState) {
        // Any state other than NO_FRIEND opens the profile directly. NO_FRIEND sends a request,
        // and FriendCheckCallback opens the profile only if FRIEND comes back.
        if (friendState != FriendState.NO_FRIEND) {
            // 非 NO_FRIEND → 请求用户资料，弹出 ShareAnchorDialog
            ApiHelper.requestUser(jid, UserProfileCallback(context))
        } else {
            // 未加好友 → 发送好友申请
            FriendActions.sendAddFriendRequest(
                "shareLink", jid, "", "shareLink",
                FriendCheckCallback(context, jid)
            )
        }
    }
}
