/*
 * Builds video history view holders bound to the fragment for the recycler. isSupported returns
 * true for any item, so this factory accepts every item it is asked about.
 */
package videohistory

import android.view.ViewGroup
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemFactory
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemHolder

class VideoHistoryViewHolderFactory(private val fragment: MiMessageVideoHistoryFragment) : ItemFactory<ItemHolder<*>> {
    override fun create(parent: ViewGroup): ItemHolder<*> {
        return VideoHistoryViewHolder(parent, fragment)
    }

    override fun isSupported(item: Any): Boolean {
        return true
    }
}
