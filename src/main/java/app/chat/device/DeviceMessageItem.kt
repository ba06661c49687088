/*
 * Item binder for UserIdMessage entries, rendered with the item_message_divice layout and reported
 * under the fixed view type 32.
 */
package app.chat.device

import app.chat.message.UserIdMessage
import app.databinding.ViewHolderBinding
import com.rendanex.video.live.chat.R
import binder.BaseItemBinder

class DeviceMessageItem(
) : BaseItemBinder<UserIdMessage, ViewHolderBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_message_divice
    }

    override fun getViewType(): Int {
        return 32
    }

}
