/*
 * Binds a received gift-picture chat row. It first resets the image to a placeholder, then
 * subscribes to updates for the message's picture URL through the chat manager's listener hub, and
 * hands each result or error to consumers that draw the picture. A per-view map holds the live
 * subscription, so rebinding a recycled row disposes the old one before anything else. Click and
 * long-click handlers for the image are attached by a separate method.
 */
package app.chat2

import app.cachekey.CommonUtils
import app.chat.messaging.ChatManager
import app.chat.ui.BaseMessageHolder
import app.databinding.LayeredImageBinding
import app.list.menu.ItemLongClickListener
import binder.BaseViewHolder
import app.chat.message.ReceiverGiftPicMessage
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import com.rendanex.video.live.chat.utility.UIHelper
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap

/**
 * 请求礼物的图片
 */
class ReceiverGiftPicAdapter(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<ReceiverGiftPicMessage, LayeredImageBinding>(fragment) {
    /**
     * Keyed by the row's item view, with at most one subscription per view. The weak keys let an
     * entry drop once its view is collected.
     */
    private val subscriptions = WeakHashMap<android.view.View, Disposable>()

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_askfor_gift_pic
    }

    override fun getViewType(): Int {
        return 0
    }

    fun bindClickListeners(
        holder: BaseViewHolder<LayeredImageBinding>,
        item: ReceiverGiftPicMessage
    ) {
        // The tap listener gets this adapter, the holder and the message. The long-click listener
        // gets the adapter, the message and the code 1.
        holder.binding?.layeredImage?.let {
            it.setOnClickListener(ItemClickListener(this, holder, item))
        }
        holder.binding?.layeredImage?.let {
            it.setOnLongClickListener(
                ItemLongClickListener(
                    this,
                    item,
                    1
                )
            )
        }
    }

    override fun bind(holder: BaseViewHolder<LayeredImageBinding>, item: ReceiverGiftPicMessage) {
        // This runs before any early return, so a recycled row always stops reacting to the
        // message it showed before.
        subscriptions.remove(holder.itemView)?.dispose()
        // prepare runs before super.bind and before isBlurred is read. The captured flag is then
        // handed to both consumers.
        item.prepare()
        super.bind(holder, item)
        val blurred = item.isBlurred
        val binding = holder.binding ?: return
        // reset image
        binding.layeredImage.setImageResource(
            ImageBindingAdapter.getReceiverPicturePlaceHolder(
                0
            )
        )

        // listen for picture updates while the activity is valid
        val itemView = holder.itemView
        val activity: MiVideoChatActivity<*>? =
            if (itemView.context is MiVideoChatActivity<*>)
                itemView.context as MiVideoChatActivity<*>
            else null
        // Without a valid MiVideoChatActivity, the row keeps only the placeholder and no
        // subscription is stored.
        if (activity == null) return
        if (!UIHelper.isValidActivity(activity)) return
        // The subscription is tied to the activity through bindUntilDestroy, so it ends when the
        // activity is destroyed, or when this row is bound again.
        subscriptions[holder.itemView] = CommonUtils.subscribeObservable(
            ChatManager.getInstance()
                .listenerHub
                .observe(item.pictureUrl).compose(activity.bindUntilDestroy<String>()),
            null,
            PictureUpdateConsumer(
                binding,
                item,
                this,
                holder,
                blurred
            ),
            PictureErrorConsumer(
                binding,
                item,
                this,
                holder,
                blurred
            )
        )
    }
}
