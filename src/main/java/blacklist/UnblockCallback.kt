/*
 * Handles the answer to the unblock request for one jid. Each outcome is reported to analytics;
 * success drops that user's row from the black list screen, and failure shows a network error
 * toast.
 */
package blacklist

import analytics.EventReporter
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.setting.MineBlackListActivity
import com.rendanex.video.live.chat.utility.UIHelper

/** The unblock answer: on success the user's row leaves the black list. */
class UnblockCallback(private val activity: MineBlackListActivity, private val jid: String?) : ApiCallback<Void?> {
    override fun onSuccess(t: Void?) {
        EventReporter.reportClickUnblockResult(jid, true)
        // If the screen's binding or list is gone, the report is still sent but the view is left
        // as it is.
        val list = activity.binding?.recyclerView ?: return
        val items = list.data
        // Only the first User row whose entityID matches is removed; index -1 (no match, or only
        // non-User rows) leaves the list untouched.
        val index = items.indexOfFirst { (it as? User)?.entityID == jid }
        if (index >= 0) {
            items.removeAt(index)
            list.list.adapter?.notifyItemRemoved(index)
        }
        // Runs even when nothing was removed, so removing the last row brings up the empty view.
        list.updateEmptyView()
    }

    override fun onFail(str: String?) {
        EventReporter.reportClickUnblockResult(jid, false)
        UIHelper.showToast(activity.getString(R.string.network_error_fetch_data))
    }
}
