/*
 * Records an emoji sent on a story: it bumps the comment count, inserts the current user's avatar
 * and the emoji into the rotating messages, and redraws the item's row.
 */
package app.story.exchange

import app.SessionManager
import emoji.EmojiSendListener
import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import story.model.RotationMessageModel
import story.model.StoryModel

class StoryMessageAdder(
    private val position: Int,
    private val fragment: StoryFlowFragment,
    private val item: StoryModel
) : EmojiSendListener {

    override fun onEmojiSend(value: String) {
        item.commentNum++
        item.isHidden = true

        val messages = item.rotationMessages
        // With 4 messages, extracted is 2, viewCount becomes 2 and the new message goes in at
        // index 3; the index never exceeds size, so add does not throw.
        val extracted = messages.size / 2
        val formatted = extracted + 1

        item.viewCount = extracted
        val avatar = SessionManager.getInstance().userProfile?.avatarUrl ?: ""

        if (messages.size > 0) {
            messages.add(formatted, RotationMessageModel(0, avatar, 0, 3, value))
        } else {
            item.isHidden = false
            messages.add(RotationMessageModel(0, avatar, 0, 3, value))
        }
        fragment.mAdapter.notifyItemChanged(position)
    }
}
