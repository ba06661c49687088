/*
 * Binds a received picture message row. After resetting the image to a placeholder, it subscribes
 * to updates for the picture URL and lets the thumbnail consumers redraw the row or handle errors.
 * It also toggles a story hint next to the picture. bindPicture separately loads the layered image
 * for a sender and wires the tap, long-press and avatar listeners. The subscription is bound to
 * the activity's lifetime through bindUntilDestroy.
 */
package app.chat2

import android.view.View
import app.SessionManager
import app.cachekey.CommonUtils
import app.chat.messaging.ChatManager
import app.chat.ui.BaseMessageHolder
import app.click.ActionClickListener
import app.click.SwitchClickListener
import app.databinding.ProfileBinding
import binder.BaseViewHolder
import app.chat.message.ChatMessage
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import content.ManagerContent
import app.chat2.ItemLongClickListener

/**
 * 接收的图片消息
 */
class ReceiverPictureAdapter(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<ChatMessage, ProfileBinding>(fragment) {
    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_picture
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun bind(holder: BaseViewHolder<ProfileBinding>, item: ChatMessage) {
        item.prepare()
        val blurred = item.isBlurred
        val binding = holder.binding
        // With no binding, the row is left untouched and super.bind is skipped as well.
        if (binding == null) return
        super.bind(holder, item)
        // reset image
        holder.binding!!.multiLayerImage.setImageResource(
            ImageBindingAdapter.getReceiverPicturePlaceHolder(
                0
            )
        )
        // msg state
        val itemView = holder.itemView
        // The row's context must be a MiVideoChatActivity, because the cast is unchecked and the
        // activity is needed for bindUntilDestroy.
        val activity = itemView.context as MiVideoChatActivity<*>
        CommonUtils.subscribeObservable(
            ChatManager
                .getInstance()
                .listenerHub
                .observe(item.pictureUrl).compose(activity.bindUntilDestroy<String>()),
            null,
            ThumbUpdateConsumer(
                item,
                this,
                holder,
                blurred
            ),
            ThumbErrorConsumer(item, this, holder, blurred)
        )
        // story 引导
        if (SessionManager.hasStoryTip()
            && item.categoryType == 1L
            && item.iCategory is ManagerContent
        ) {
            // The hint appears only when the session still has a story tip, the message's
            // categoryType is 1 and its iCategory is a ManagerContent. showAutoStoryTip then sets
            // nameView from isStoryTipShown.
            holder.binding!!.avatarView.visibility = View.VISIBLE
            showAutoStoryTip(holder.binding!!.nameView, item.isStoryTipShown)
        } else {
            // Both views are hidden explicitly because rows are recycled and could still show the
            // hint from a previous message.
            holder.binding!!.avatarView.visibility = View.GONE
            holder.binding!!.nameView.visibility = View.GONE
        }
    }

    /**
     * bind picture and its click listeners
     */
    fun bindPicture(
        holder: BaseViewHolder<ProfileBinding>, item: ChatMessage,
        senderJid: String, withSharedTransition: Boolean
    ) {
        // The layered image is loaded for senderJid with the shared-transition flag passed
        // through, but only when the binding exists.
        holder.binding?.multiLayerImage?.let {
            ImageBindingAdapter.multiLayerImage(
                it, senderJid,
                withSharedTransition, 0
            )
        }
        holder.binding?.apply {
            // multi layers image
            val clickListener = SwitchClickListener(1, this@ReceiverPictureAdapter, holder, item)
            multiLayerImage.setOnClickListener(clickListener)
            multiLayerImage.setOnLongClickListener(
                ItemLongClickListener(
                    this@ReceiverPictureAdapter,
                    item,
                    0
                )
            )
            // avatar
            avatarView.setOnClickListener(ActionClickListener(1, item, this@ReceiverPictureAdapter, this))
        }
    }
}
