/*
 * Binds a friend-request item by loading the first value of its string pair as an image into the
 * logo view. A default icon serves as placeholder and on error, and a tap triggers a
 * DialogClickListener. The row's own click and long-click handlers do nothing, and the long click
 * isn't consumed.
 */
package app.friends

import android.view.View
import app.databinding.BaseFriendLogoBinding
import image.ImageLoader
import app.friends.base.BaseFriendDelegate
import app.databinding.FriendRequestItemBinding
import binder.BaseViewHolder
import com.bumptech.glide.request.RequestOptions
import com.rendanex.video.live.chat.R
import listeners.PairActionListener
import util.pair.StringPair

class FriendRequestDelegate(listener: PairActionListener?) : BaseFriendDelegate<StringPair, BaseFriendLogoBinding>(listener) {
    var glideOptions: RequestOptions? = null

    override fun getLayoutId(): Int {
        return R.layout.item_friend_request_item
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun bind(holder: BaseViewHolder<BaseFriendLogoBinding>, model: StringPair) {
        val binding = holder.binding
        // Assumes every holder carries a binding; a missing one throws.
        val ivFriendLogo = binding!!.friendLogo
        // The options are built once per delegate and reused for every row.
        if (glideOptions == null) {
            glideOptions = RequestOptions()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
        }
        ImageLoader.loadWithOptions(ivFriendLogo, glideOptions as RequestOptions, model.first)
        ivFriendLogo.setOnClickListener(DialogClickListener(0, this, model))
    }

    override fun onClick(v: View) {
    }

    override fun onLongClick(v: View): Boolean {
        return   false
    }
}
