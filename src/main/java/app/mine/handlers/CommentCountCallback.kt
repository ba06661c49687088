/*
 * Counts a sent emoji as a new comment on the story, then redraws that story's row in the
 * fragment's list.
 */
package app.mine.handlers

import emoji.EmojiSendListener
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment
import story.model.StoryModel

class CommentCountCallback(private val position: Int, private val fragment: MineDetailFragment, private val target: StoryModel) : EmojiSendListener {

    override fun onEmojiSend(message: String) {
        target.commentNum++
        fragment.mineAdapter.notifyItemChanged(position)
    }
}
