/*
 * Renders a received story question item. After the base bind it wires a long press on the title
 * and a tap on the icon, sets the title background, and decides whether the icon and the auto
 * story tip appear. Every step needs the view binding and is skipped when the binding is null.
 */
package app.chat.story

import android.view.View
import app.SessionManager
import app.chat.adapter.ItemClickListener
import content.ManagerContent
import app.chat.message.StoryQuestionPresenter
import app.list.menu.ItemLongClickListener
import app.chat.ui.BaseMessageHolder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.TipsBinding
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment

/**
 * Delegate for Receiver Story Q&A message.
 */
class ReceiverStoryQaDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<StoryQuestionPresenter, TipsBinding>(fragment) {

  override fun getLayoutId(): Int = R.layout.chat_item_receiver_story_qa

  override fun getViewType(): Int = 33

  override fun bind(holder: BaseViewHolder<TipsBinding>, item: StoryQuestionPresenter) {
    super.bind(holder, item)

    val binding = holder.binding
    if (binding != null) {
      binding.titleText.setOnLongClickListener(ItemLongClickListener(this, item, 1))
      binding.iconImage.setOnClickListener(ItemClickListener(1, item, this, binding))
    }

    if (binding != null) {
      setItemBackground(binding.titleText, item, false)
      // The icon and tip appear only when three things hold: the session story-tip check passes,
      // categoryType is 1, and the category is a ManagerContent. Otherwise both views are hidden,
      // which also clears what a reused row showed before.
      if (SessionManager.SessionHelper.hasStoryTip() && item.categoryType == 1L && item.iCategory is ManagerContent) {
        binding.iconImage.visibility = View.VISIBLE
        showAutoStoryTip(binding.subtitleText, item.isAnswered)
      } else {
        binding.iconImage.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
      }
    }
  }
}
