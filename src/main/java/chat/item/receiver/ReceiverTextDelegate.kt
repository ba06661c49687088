/*
 * Binds an incoming text message in one of two layouts. When the extras hold a "message-title" or
 * an "image-url", an info card is shown and the bubble is hidden; otherwise the reverse is done.
 * Each branch wires its own click and long-click handlers and shows item.content in a text view
 * that is hidden when the content is empty. Each branch also colours and fills a second text view
 * with either the valid translation or the message id. Only the bubble branch goes through
 * setItemBackground and the auto story-tip status icon.
 */
package chat.item.receiver

import android.text.TextUtils
import android.view.View
import binder.BaseViewHolder
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.utility.DimensionUtils
import content.ManagerContent
import app.databinding.ChatMessageBinding
import app.chat.ui.BaseMessageHolder
import image.ImageLoader
import app.list.menu.ItemLongClickListener
import app.chat.message.BaseMessage
import app.SessionManager

class ReceiverTextDelegate(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<BaseMessage, ChatMessageBinding>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_text

    override fun getViewType(): Int = 33

    public override fun bind(holder: BaseViewHolder<ChatMessageBinding>, item: BaseMessage) {
        super.bind(holder, item)
        val extras = item.extras
        val hasTitle = !TextUtils.isEmpty(
            extras.getString(
                "message-title"
            )
        )
        val hasImg = !TextUtils.isEmpty(
            extras.getString(
                "image-url"
            )
        )
        // isGoneBurn is true when either the title extra or the image extra is non-empty. For
        // example, an image url with no title still picks the info card, with the name text hidden
        // and the avatar shown.
        val isGoneBurn = hasTitle || hasImg
        val binding = holder.binding
        if (binding != null) {
            binding.translationStateView.updateMessageState(item.translateState)
            val infoLayout = binding.infoLayout
            val bubbleLayout = binding.bubbleLayout
            if (isGoneBurn) {
                bubbleLayout.setVisibility(View.GONE)
                infoLayout.setVisibility(View.VISIBLE)
                // infoLayout is a non-null binding field, so the !! cannot fail here.
                val infoView: View? = binding.infoLayout
                infoView!!.setOnLongClickListener(ItemLongClickListener(this, item, 2))
                infoView.setOnClickListener(com.google.android.material.textfield.c_2(item, 5))
                var prompt = extras.getString("message-title")
                binding.nameText.setText(prompt)
                val content = item.content
                binding.footerText.setText(content)
                val hasContent = !TextUtils.isEmpty(item.content)
                binding.footerText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                binding.footerText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                // An originalText of exactly "a1" switches the text colour to color_ffff30b0; any
                // other value, including null, gets white_alpha_80. The bubble branch below
                // applies the same rule.
                val isInlineTransEnabled = item.originalText == "a1"
                if (isInlineTransEnabled) {
                    binding.contentText.setTextColor(
                        binding.root.context.resources
                            .getColor(R.color.color_ffff30b0)
                    )
                } else {
                    val resources = MiApp.instance().resources
                    binding.contentText.setTextColor(resources.getColor(R.color.white_alpha_80))
                }
                binding.nameText.setVisibility(if (hasTitle) View.VISIBLE else View.GONE)
                binding.avatarImage.setVisibility(if (hasImg) View.VISIBLE else View.GONE)
                // The 4 dp top and bottom padding is only applied when an image is shown. The card
                // background is the same drawable in both branches.
                if (hasImg) {
                    prompt = extras.getString("image-url")
                    val topMargin = DimensionUtils.dpToPx(4)
                    val rightMargin = DimensionUtils.dpToPx(4)
                    binding.avatarLayout.setPadding(0, topMargin, 0, rightMargin)
                    ImageLoader.loadImage(
                        binding.avatarImage,
                        prompt,
                        R.drawable.img_offical_placeholder
                    )
                    infoLayout.setBackgroundResource(R.drawable.bg_ff7022a0_r12)
                } else {
                    infoLayout.setBackgroundResource(R.drawable.bg_ff7022a0_r12)
                }
                // The content text shows the translation only when one exists and isValid passes;
                // otherwise it shows the message id.
                if (item.translateExtra != null && item.translateExtra!!.isValid()) {
                    binding.contentText.setText(item.translateExtra!!.text)
                } else {
                    binding.contentText.setText(item.messageId)
                }
            } else {
                bubbleLayout.setVisibility(View.VISIBLE)
                infoLayout.setVisibility(View.GONE)
                val bubbleContainer = binding.bubbleContainer
                bubbleContainer.setOnLongClickListener(ItemLongClickListener(this, item, 2))
                bubbleContainer.setOnClickListener(com.google.android.material.textfield.c_2(item, 5))
                val content = item.content
                binding.originalText.setText(content)
                val hasContent = !TextUtils.isEmpty(item.content)
                binding.originalText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                binding.originalText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                val isInlineTransEnabled = item.originalText == "a1"
                if (isInlineTransEnabled) {
                    binding.translateText.setTextColor(
                        binding.root.context.resources
                            .getColor(R.color.color_ffff30b0)
                    )
                } else {
                    val resources = MiApp.instance().resources
                    binding.translateText.setTextColor(resources.getColor(R.color.white_alpha_80))
                }
                // The bubble background is set through the base class, with false for an incoming
                // message; SendTextDelegate passes true.
                setItemBackground(bubbleContainer, item, false)
                if (item.translateExtra != null && item.translateExtra!!.isValid()) {
                    binding.translateText.setText(item.translateExtra!!.text)
                } else {
                    binding.translateText.setText(item.messageId)
                }
                val canAutoTranslate =
                    SessionManager.hasStoryTip()
                val statusIcon = binding.statusIcon
                val timeText = binding.timeText
                // The status icon only appears when the session allows story tips, the category
                // type is 1 and iCategory is a ManagerContent. In every other case both the icon
                // and the time text are hidden.
                if (canAutoTranslate && item.categoryType == 1L && item.iCategory is ManagerContent) {
                    statusIcon.setVisibility(View.VISIBLE)
                    showAutoStoryTip(timeText, item.isTranslating)
                } else {
                    statusIcon.setVisibility(View.GONE)
                    timeText.setVisibility(View.GONE)
                }
                // The click listener is attached even when the icon is hidden. It is given
                // showAutoStoryTip and the binding so it can refresh the tip for this item.
                statusIcon.setOnClickListener(
                    StoryTipClickListener(
                        item,
                        this::showAutoStoryTip,
                        binding
                    )
                )
            }
        }
    }
}
