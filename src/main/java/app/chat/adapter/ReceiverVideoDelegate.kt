/*
 * Binds incoming video chat messages into list rows. After the base holder binds, the row shows a
 * placeholder and subscribes to the media handler's load of the message. A success consumer gets
 * the result and an error consumer gets failures. The subscription is tied to the hosting
 * activity's destroy event, so the row's item view must belong to that activity type or the cast
 * throws. Click and long-click wiring sits in its own method, apart from bind.
 */
package app.chat.adapter

import app.list.menu.ItemLongClickListener
import app.chat.messaging.ChatManager
import app.chat.message.UserModel
import app.chat.ui.BaseMessageHolder
import app.databinding.ReceiverVideoBinding
import binder.BaseViewHolder
import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter

class ReceiverVideoDelegate(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<UserModel, ReceiverVideoBinding>(fragment) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_video
    }

    override fun getViewType(): Int {
        // View type 0 marks the incoming variant, unlike the sending delegate's 32.
        return 0
    }

    override fun bind(holder: BaseViewHolder<ReceiverVideoBinding>, item: UserModel) {
        val showTime = item.showTime

        val binding = holder.binding
        // With no binding the row is left fully unbound, including the base holder's work.
        if (binding != null) {
            binding.setShowTime(showTime)

            super.bind(holder, item)

            // Set placeholder
            binding.contentImage?.setImageResource(
                ImageBindingAdapter.getReceiverPicturePlaceHolder(0)
            )

            // Subscribe to video message loading using helper
            CommonUtils.subscribeObservable(
                ChatManager.getInstance().mediaHandler().loadMedia(item.message)
                    .compose((holder.itemView.context as MiVideoChatActivity<*>).bindUntilDestroy<String>()),
                null,
                PictureLoadConsumer(binding, item, this, holder, showTime),
                ChatMessageConsumer(binding, this, holder, item, showTime, 0)
            )
        }
    }

    fun bindClickListeners(holder: BaseViewHolder<ReceiverVideoBinding>, item: UserModel) {
        val binding = holder.binding
        binding?.contentImage?.setOnClickListener(
            ItemClickListener(0, this, holder, item)
        )
        binding?.contentImage?.setOnLongClickListener(
            ItemLongClickListener(this, item, 1)
        )
    }

}
