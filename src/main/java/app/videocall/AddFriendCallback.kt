/*
 * Handles the answer to an add-friend request made from a VideoChatFragment and reports its
 * outcome under event_video_click_add_friend_result. A failure reports result failed with the
 * server's reason. A success, while the fragment is still attached, may schedule a
 * FriendAddRunnable, refreshes FriendsJidCache and reports result success.
 */
package app.videocall

import com.rendanex.video.live.chat.model.FriendRelationship
import com.rendanex.video.live.chat.module.api.ApiCallback
import listener.FriendAddRunnable
import videocall.VideoChatFragment
import analytics.EventReporter
import app.chat.friends.FriendsJidCache

class AddFriendCallback(
    val fragment: VideoChatFragment,
) : ApiCallback<FriendRelationship> {

    override fun onFail(reason: String?) {
        val params = androidx.activity.e_2.e("target_jid", fragment.getTargetJid(), "result", "failed")
        params["reason"] = reason
        EventReporter.reportEvent("event_video_click_add_friend_result", params)
    }

    override fun onSuccess(data: FriendRelationship) {
        val relation: FriendRelationship? = data
        fragment.apply {
            // A detached fragment returns here, so in that case neither the cache refresh nor the
            // success event happens.
            if (!isAdded || context == null) return
            if (relation == FriendRelationship.FRIEND) {
                // The runnable is scheduled only when the relation is FRIEND and the header
                // binding exists. Its delay comes from the friendship view's randomAddFriendDelay.
                binding?.includedHeader?.let { profile ->
                    handler.postDelayed(FriendAddRunnable(
                        2,
                        this,
                        profile,
                        relation),
                        profile.friendShipView.randomAddFriendDelay())
                }
            }
            FriendsJidCache.getInstance().refresh()
            val params = androidx.activity.e_2.e("target_jid", getTargetJid(), "result", "success")
            params["reason"] = "success"
            EventReporter.reportEvent("event_video_click_add_friend_result", params)
        }
    }
}
