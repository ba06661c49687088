/*
 * Binds received image messages of view type 33 into the manager receiver layout. After the base
 * binding, it sets a long-click handler on the container. It shows the name text only when the
 * thumbnail URL is non-empty and is not the text null in any letter case, then applies the item
 * background.
 */
package app.list.menu

import binder.BaseViewHolder
import android.text.TextUtils
import android.view.View
import app.chat.message.ImageMessage
import app.chat.ui.BaseMessageHolder
import app.databinding.LinearBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import java.util.Locale

class ManagerReceiverItemBinder(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<ImageMessage, LinearBinding?>(fragment) {
    override fun getViewType(): Int {
        return 33
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_manager
    }

    override fun bind(holder: BaseViewHolder<LinearBinding?>, item: ImageMessage) {
        super.bind(holder, item)

        val binding = holder.binding
        if (binding != null) {
            binding!!.container?.setOnLongClickListener(ItemLongClickListener(this, item, 1))
        }
        if (binding != null) {
            // Example: a thumbnailUrl of NULL lowercases to null, so the name text is hidden.
            if (!TextUtils.isEmpty(item.thumbnailUrl) && !("null" == item.thumbnailUrl!!.lowercase(
                    Locale.getDefault()))
            ) {
                binding!!.nameText.visibility = View.VISIBLE
            } else {
                binding!!.nameText.visibility = View.GONE
            }
            setItemBackground(binding!!.container, item, false)
        }
    }
}
