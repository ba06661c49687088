/*
 * Binds an incoming chat message into a row that shows a name line and an avatar image. bind runs
 * the base binding first, then puts long-click and click handlers on the root layout and tints the
 * name text. It fills the name text with a valid translation if there is one, or else with the
 * message id. Last, it loads the "image-url" extra into the avatar with Glide, and any exception
 * from that load is swallowed so the rest of the row still shows.
 */
package chat.item.receiver

import android.widget.TextView
import binder.BaseViewHolder
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.databinding.AvatarItemBinding
import app.chat.ui.BaseMessageHolder
import app.chat.adapter.ItemLongClickListener
import app.billing.ViewClickHandler
import app.chat.message.BaseMessage
import com.bumptech.glide.request.RequestOptions

class ReceiverExtraTextDelegate(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<BaseMessage, AvatarItemBinding>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_extra_text

    override fun getViewType(): Int = 33

    public override fun bind(holder: BaseViewHolder<AvatarItemBinding>, item: BaseMessage) {
        super.bind(holder, item)
        val binding: AvatarItemBinding?
        binding = holder.binding
        if (binding != null) {
            val root = binding.rootLayout
            root.setOnLongClickListener(ItemLongClickListener(this, item, 1))
            root.setOnClickListener(ViewClickHandler(item, 5))
        }
        if (binding != null) {
            val nameText: TextView? = binding.nameText
            if (nameText != null) {
                val resources = MiApp.instance().resources
                nameText.setTextColor(resources.getColor(R.color.white_alpha_80))
            }
        }
        // The translation is used only when it is present and reports isValid; in every other case
        // the message id is shown.
        if (item.translateExtra != null && item.translateExtra!!.isValid()) {
            val nameText: TextView? = binding?.nameText
            if (nameText != null) {
                nameText.setText(item.translateExtra!!.text)
            }
        } else if (binding != null) {
            val nameText: TextView? = binding.nameText
            if (nameText != null) {
                nameText.setText(item.messageId)
            }
        }
        // A missing key gives null here. The placeholder and error drawables are both bg_official,
        // so the avatar shows that image while loading and when loading fails.
        val url = item.extras.getString("image-url")
        try {
            val avatarBinding: AvatarItemBinding?
            avatarBinding = holder.binding
            if (avatarBinding != null) {
                val avatarImage = avatarBinding.avatarImage
                if (avatarImage != null) {
                    Glide.with(avatarImage).load(url).apply(
                        RequestOptions().placeholder(R.drawable.bg_official)
                            .error(R.drawable.bg_official)
                    ).into(avatarImage)
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
