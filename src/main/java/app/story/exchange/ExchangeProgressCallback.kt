/*
 * Tracks a rose exchange started from RoseSendCallback: state and refresh events are ignored, a
 * delete hides the fragment's list container, and a dismiss also refreshes the row.
 */
package app.story.exchange

import android.view.View
import app.story.StoryActionListener
import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import story.model.StoryModel

class ExchangeProgressCallback(
    private val position: Int,
    private val fragment: StoryFlowFragment,
    private val item: StoryModel
) : StoryActionListener {

    override fun onStateChanged(state: String, flag: Boolean) {}

    override fun onRefresh() {}

    override fun onDelete(reason: String) {
        fragment.binding?.listContainer?.visibility = View.GONE
    }

    override fun onDismiss() {
        fragment.binding?.listContainer?.visibility = View.GONE
        // Reuses the position captured at construction, so it must still point at this item.
        fragment.refreshItem(position, item)
    }
}
