package chat.webjump

import image.ImageLoader

import app.chat.ui.BaseMessageHolder
import app.databinding.BaseSettingItemBinding
import app.chat.handlers2.ChatClickListener
import app.chat.message.CardMessage
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import binder.BaseViewHolder

class WebJumpAdapter(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<CardMessage, BaseSettingItemBinding>(fragment) {
    override fun getViewType(): Int {
        // This holder only ever reports view type 0.
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.item_web_jump
    }

    override fun bind(holder: BaseViewHolder<BaseSettingItemBinding>, item: CardMessage) {
        super.bind(holder, item)
        val binding = holder.binding
        // A holder without a binding gets no image, text or click listener.
        if (binding != null) {
            ImageLoader.loadImage(binding.iconImage, item.imageUrl)
            binding.titleText.setText(item.title)
            binding.detailText.setText(item.subtitle)
        }
        if (binding != null) {
            // Each bind sets a new listener, so a recycled row's clicks carry the current item.
            binding.root?.setOnClickListener(ChatClickListener(3, item, binding))
        }
    }
}
