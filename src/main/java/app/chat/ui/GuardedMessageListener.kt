/*
 * Wraps the fragment's StoryItemListener so that data-ready and bind callbacks stop whenever
 * BlockUtils.toastIfBlocked reports this chat as blocked. Only unbind passes through without that
 * check.
 */
package app.chat.ui

import android.view.View
import app.chat.prop.StoryItemListener
import app.chat.model.ChatMessageModel
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import dialog.BlockUtils

class GuardedMessageListener internal constructor(private val adapter: MessageAdapter, fragment: MiAbsMessageFragment<*>) :
    StoryItemListener {
    private val listener: StoryItemListener = fragment

    override fun onDataReady(messageModel: ChatMessageModel) {
        // The chat id is read from the adapter on every call, so the block check uses its current
        // state rather than a cached result.
        if (BlockUtils.toastIfBlocked(adapter.chatId!!)) {
            return
        }
        listener.onDataReady(messageModel)
    }

    override fun onItemBound(messageModel: ChatMessageModel, itemView: View) {
        if (BlockUtils.toastIfBlocked(adapter.chatId!!)) {
            return
        }
        listener.onItemBound(messageModel, itemView)
    }

    /**
     * Unbind skips the block check, so views bound before a block still reach the fragment for
     * cleanup.
     */
    override fun onItemUnbound(messageModel: ChatMessageModel, itemView: View) {
        listener.onItemUnbound(messageModel, itemView)
    }
}
