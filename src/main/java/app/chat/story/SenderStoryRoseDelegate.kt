/*
 * Renders a sent story rose item. The title comes from a string resource with an icon span added.
 * The subtitle, with a tinted divider, shows only for non-blank story text. The avatar image, with
 * a video badge for video stories, shows only for a non-blank image URL. Each branch sets
 * visibility both ways, so a recycled row never keeps the previous item's views.
 */
package app.chat.story

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.chat.message.StoryRoseMessage
import app.list.menu.ItemLongClickListener
import app.chat.ui.BaseMessageHolder
import image.ImageLoader
import binder.BaseViewHolder
import chat.listeners.VerticallyCenteredImageSpan
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import app.databinding.ProfileCardBinding5
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.utility.DimensionUtils

/**
 * Delegate for Sender Story Rose message.
 */
class SenderStoryRoseDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<StoryRoseMessage, ProfileCardBinding5>(fragment) {

  override fun getLayoutId(): Int = R.layout.chat_item_send_story_rose_view

  override fun getViewType(): Int = 33

  override fun bind(holder: BaseViewHolder<ProfileCardBinding5>, item: StoryRoseMessage) {
    super.bind(holder, item)

    val binding = holder.binding
    binding?.let {
      val title = it.title
      val sentYouRose = MiApp.AppHolder.getInstance().getString(R.string.sent_you_rose)
      val spannableString = SpannableString(sentYouRose)
      // When the string has no "@", the title is set as plain text with no icon.
      val atIndex = spannableString.indexOf("@")
      if (atIndex >= 0) {
        val ctx = title.context
        if (ctx != null) {
          // The "@" placeholder is replaced by the rose icon
          runCatching {
            // The drawable loads inside runCatching, so a failure leaves the "@" showing as text
            // rather than failing the bind. The bounds are a 16 by 16 dp square.
            ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_rose_check_in, ctx.theme)?.let { drawable ->
              drawable.setBounds(0, 0, DimensionUtils.dp2px(16), DimensionUtils.dp2px(16))
              val imageSpan = VerticallyCenteredImageSpan(2, drawable)
              // The span covers exactly one character. If "@" sits at index 4, the range is 4
              // until 5.
              spannableString.setSpan(imageSpan, atIndex, atIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
          }
        }
      }
      title.text = spannableString

      val divider = it.divider
      val subtitle = it.subtitle
      val storyText = item.storyText
      // A null or blank story text hides the subtitle and sets the divider background to
      // transparent.
      if (storyText.isNullOrBlank().not()) {
        divider.setBackgroundResource(R.drawable.bg_1a000000_r6)
        subtitle.visibility = View.VISIBLE
        subtitle.text = storyText
      } else {
        divider.setBackgroundResource(R.color.transparent)
        subtitle.visibility = View.GONE
      }

      val imageUrl = item.imageUrl
      val badge = it.badge
      val avatar = it.avatar
      if (imageUrl.isNullOrBlank().not()) {
        avatar.visibility = View.VISIBLE
        ImageLoader.load(avatar, imageUrl, R.color.color_1a000000)
        badge.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        badge.setImageResource(R.drawable.play_video_small)
      } else {
        avatar.visibility = View.GONE
        badge.visibility = View.GONE
      }
    }

    binding?.container?.setOnLongClickListener(ItemLongClickListener(this, item, 1))

    val container = binding!!.container
    setItemBackground(container, item, true)
  }
}
