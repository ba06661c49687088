/*
 * Binds LoadingMessage items to the item_message_load layout and gives the binder base class view
 * type 0.
 */
package messageload

import com.rendanex.video.live.chat.R
import app.databinding.ViewHolderBinding
import binder.BaseItemBinder
import category.LoadingMessage

class MessageLoadingItem : BaseItemBinder<LoadingMessage, ViewHolderBinding>() {
    override fun getLayoutId(): Int = R.layout.item_message_load

    override fun getViewType() = 0
}
