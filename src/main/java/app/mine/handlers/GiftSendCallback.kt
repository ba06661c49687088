/*
 * Handles the outcome of a rose exchange that RoseExchangeDialogListener starts. A delete or a
 * dismiss hides the header loading view, and a dismiss then asks the fragment to refresh the
 * story's row.
 */
package app.mine.handlers

import android.view.View
import app.story.StoryActionListener
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment
import story.model.StoryModel

class GiftSendCallback(private val position: Int, private val fragment: MineDetailFragment, private val target: StoryModel) : StoryActionListener {
    /**
     * State and refresh events need no action here.
     */
    override fun onStateChanged(jid: String, success: Boolean) {}

    override fun onRefresh() {}

    override fun onDelete(reason: String) {
        hideLoading()
    }

    override fun onDismiss() {
        hideLoading()
        fragment.refreshItem(position, target)
    }

    private fun hideLoading() {
        fragment.binding?.headerContainer?.visibility = View.GONE
    }
}
