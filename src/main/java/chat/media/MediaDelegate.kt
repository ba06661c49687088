package chat.media

import app.chat.message.MediaMessage
import app.chat.ui.BaseMessageHolder
import app.databinding.LottieListBinding2
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import image.ImageLoader

/**
 * A gift the other side asks for: its picture and name; a tap on the action hands the row to the
 * chat screen, which offers to send it.
 */
class MediaDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<MediaMessage, LottieListBinding2>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_demand_gift

    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<LottieListBinding2>, item: MediaMessage) {
        super.bind(holder, item)
        val binding = holder.binding ?: return
        binding.setState(item)
        ImageLoader.load(binding.iconView, item.mediaUrl)
        binding.textView.text = item.mediaName
        binding.frameLayout.setOnClickListener { onItemClickListener.onItemBound(item, it) }
        setItemBackground(binding.linearLayout, item, false)
    }
}
