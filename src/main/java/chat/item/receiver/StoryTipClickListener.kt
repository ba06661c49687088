package chat.item.receiver

import android.view.View
import android.widget.TextView
import app.chat.message.BaseMessage
import app.databinding.ChatMessageBinding

/**
 * The story tip icon of a received story message: each click turns the auto story tip of the row
 * on or off (showTip is the row's showAutoStoryTip).
 */
class StoryTipClickListener(
    private val item: BaseMessage,
    private val showTip: (TextView, Boolean) -> Unit,
    private val holder: ChatMessageBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.isTranslating = !item.isTranslating
        showTip(holder.timeText, item.isTranslating)
    }
}
