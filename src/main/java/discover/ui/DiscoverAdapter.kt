package discover.ui

import android.content.Context
import anchors.AnchorItem
import anchors.EmptyItem
import app.chat.clicks.OnePictureAdapter
import app.chat.clicks.RecommendHeaderAdapter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The list and callback pass through unchanged; context and callback are used only by the
 * AnchorItem row adapter.
 */
class DiscoverAdapter(context: Context, list: ArrayList<Any>, callback: ProfileBinding) : MultiTypeAdapter(list) {
    init {
        // EmptyItem rows are paired with the recommend header adapter, not a separate empty-state
        // view.
        register(EmptyItem::class.java, RecommendHeaderAdapter())
        register(AnchorItem::class.java, OnePictureAdapter(context, callback))
    }
}
