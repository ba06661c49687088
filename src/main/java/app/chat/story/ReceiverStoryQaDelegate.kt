package app.chat.story

import android.view.View
import app.SessionManager
import app.chat.adapter.ItemClickListener
import app.chat.content.ManagerContent
import app.chat.message.StoryQuestionPresenter
import app.list.menu.ItemLongClickListener
import app.chat.ui.BaseMessageHolder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.databinding.ChatItemReceiverStoryQaBinding
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment

/**
 * Delegate for Receiver Story Q&A message.
 */
class ReceiverStoryQaDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<StoryQuestionPresenter, ChatItemReceiverStoryQaBinding>(fragment) {

  override fun getLayoutId(): Int = R.layout.chat_item_receiver_story_qa

  override fun getViewType(): Int = 33

  override fun bind(holder: BaseViewHolder<ChatItemReceiverStoryQaBinding>, item: StoryQuestionPresenter) {
    super.bind(holder, item)

    val binding = holder.binding
    if (binding != null) {
      // Listeners are set on every bind, so each replaces the one left by the item this row showed
      // before.
      binding.receiverText.setOnLongClickListener(ItemLongClickListener(this, item, 1))
      binding.iconImage.setOnClickListener(ItemClickListener(1, item, this, binding))
    }

    if (binding != null) {
      setItemBackground(binding.receiverText, item, false)
      // The icon and story tip show only when the session has a story tip, the item type is 1 and
      // the content is a ManagerContent. Otherwise both are set to GONE, so a reused row drops
      // them.
      if (SessionManager.SessionHelper.hasStoryTip() && item.type.toInt() == 1 && item.content is ManagerContent) {
        binding.iconImage.visibility = View.VISIBLE
        showAutoStoryTip(binding.storyTip, item.isAnswered)
      } else {
        binding.iconImage.visibility = View.GONE
        binding.storyTip.visibility = View.GONE
      }
    }
  }
}
