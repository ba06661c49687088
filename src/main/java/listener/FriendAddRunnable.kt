package listener

import app.databinding.LiveUserProfileBinding
import com.rendanex.video.live.chat.model.FriendRelationship
import videocall.VideoChatFragment

/** Runs what follows a friend request after a delay; kind picks what. */
class FriendAddRunnable(
    private val kind: Int,
    private val fragment: VideoChatFragment,
    private val binding: LiveUserProfileBinding,
    private val relation: FriendRelationship,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                // The peer accepted: the call screen and its friend view show the new relation.
                if (!fragment.isAdded) return
                fragment.isFriend = relation
                fragment.updateTransmitFriendState()
                binding.friendShipView.updateFriendRelationship(relation)
            }
        }
    }
}
