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

/**
 * Binds a received text message into one of two layouts. The extra layout is used when the message
 * carries a title or an image; the normal layout is used otherwise.
 */
class ReceiverTextDelegate(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<BaseMessage, ChatMessageBinding>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_text

    override fun getViewType(): Int = 33

    public override fun bind(holder1: BaseViewHolder<ChatMessageBinding>, item: BaseMessage) {
        super.bind(holder1, item)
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
        // True when either "message-title" or "image-url" is non-empty.
        val isGoneBurn = hasTitle || hasImg
        val holder = holder1.binding
        if (holder != null) {
            holder.translationStateView.updateMessageState(item.translateState)
            val g_bg = holder.infoLayout
            val burn_bg = holder.bubbleLayout
            // Both layouts get their visibility set on every bind, because recycled rows may
            // arrive with either one showing.
            if (isGoneBurn) {
                burn_bg.setVisibility(View.GONE)
                g_bg.setVisibility(View.VISIBLE)
                val root2: View? = holder.infoLayout
                // The extra layout must contain contentEx, or this throws.
                root2!!.setOnLongClickListener(ItemLongClickListener(this, item, 2))
                root2.setOnClickListener(com.google.android.material.textfield.c_2(item, 5))
                var prompt = extras.getString("message-title")
                holder.nameText.setText(prompt)
                val content = item.content
                holder.footerText.setText(content)
                // Null or empty content hides both the text and its group.
                val hasContent = !TextUtils.isEmpty(item.content)
                holder.footerText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                holder.footerText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                // Only the exact string "a1" in originalText selects the highlight colour.
                val isInlineTransEnabled = item.originalText == "a1"
                if (isInlineTransEnabled) {
                    holder.contentText.setTextColor(
                        holder.root.context.resources
                            .getColor(R.color.color_ffff30b0)
                    )
                } else {
                    val resources = MiApp.instance().resources
                    holder.contentText.setTextColor(resources.getColor(R.color.white_alpha_80))
                }
                holder.nameText.setVisibility(if (hasTitle) View.VISIBLE else View.GONE)
                holder.avatarImage.setVisibility(if (hasImg) View.VISIBLE else View.GONE)
                if (hasImg) {
                    prompt = extras.getString("image-url")
                    // Gives 4dp of padding above and below the image. The value named rightMargin
                    // goes into the bottom slot of setPadding.
                    val topMargin = DimensionUtils.dpToPx(4)
                    val rightMargin = DimensionUtils.dpToPx(4)
                    holder.avatarLayout.setPadding(0, topMargin, 0, rightMargin)
                    ImageLoader.loadImage(
                        holder.avatarImage,
                        prompt,
                        R.drawable.img_offical_placeholder
                    )
                    // The background is the same with or without an image.
                    g_bg.setBackgroundResource(R.drawable.bg_ff7022a0_r12)
                } else {
                    g_bg.setBackgroundResource(R.drawable.bg_ff7022a0_r12)
                }
                // A valid translation wins; otherwise the message id is shown.
                if (item.translateExtra != null && item.translateExtra!!.isValid()) {
                    holder.contentText.setText(item.translateExtra!!.text)
                } else {
                    holder.contentText.setText(item.messageId)
                }
            } else {
                burn_bg.setVisibility(View.VISIBLE)
                g_bg.setVisibility(View.GONE)
                val root1 = holder.bubbleContainer
                root1.setOnLongClickListener(ItemLongClickListener(this, item, 2))
                root1.setOnClickListener(com.google.android.material.textfield.c_2(item, 5))
                val content = item.content
                holder.originalText.setText(content)
                val hasContent = !TextUtils.isEmpty(item.content)
                holder.originalText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                holder.originalText.setVisibility(if (!hasContent) View.GONE else View.VISIBLE)
                val isInlineTransEnabled = item.originalText == "a1"
                if (isInlineTransEnabled) {
                    holder.translateText.setTextColor(
                        holder.root.context.resources
                            .getColor(R.color.color_ffff30b0)
                    )
                } else {
                    val resources = MiApp.instance().resources
                    holder.translateText.setTextColor(resources.getColor(R.color.white_alpha_80))
                }
                // Only the normal layout goes through setItemBackground. The extra layout uses a
                // fixed drawable.
                setItemBackground(root1, item, false)
                if (item.translateExtra != null && item.translateExtra!!.isValid()) {
                    holder.translateText.setText(item.translateExtra!!.text)
                } else {
                    holder.translateText.setText(item.messageId)
                }
                val canAutoTranslate =
                    SessionManager.hasStoryTip()
                val titleTip = holder.statusIcon
                val tv_title = holder.timeText
                // The story tip shows only when hasStoryTip() is true, contentType is 1 and the
                // payload is ManagerContent. Otherwise both the icon and the text are hidden.
                if (canAutoTranslate && item.categoryType == 1L && item.iCategory is ManagerContent) {
                    titleTip.setVisibility(View.VISIBLE)
                    showAutoStoryTip(tv_title, item.isTranslating)
                } else {
                    titleTip.setVisibility(View.GONE)
                    tv_title.setVisibility(View.GONE)
                }
                // The listener is attached even while the icon is hidden.
                titleTip.setOnClickListener(
                    StoryTipClickListener(
                        item,
                        this::showAutoStoryTip,
                        holder
                    )
                )
            }
        }
    }
}
