package messageload

import com.rendanex.video.live.chat.R
import app.databinding.ViewHolderBinding
import binder.BaseItemBinder

class MessageLoadingItem : BaseItemBinder<Any, ViewHolderBinding>() {
    override fun getLayoutId(): Int = R.layout.item_message_load

    /**
     * Returns the fixed view type 0 for every item.
     */
    override fun getViewType() = 0
}
