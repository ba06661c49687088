/*
 * Redraws the history list when told more items exist. It does nothing for false, or when the
 * fragment has no binding or adapter.
 */
package videohistory

import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment

class AdapterRefreshHandler(private val fragment: MiMessageVideoHistoryFragment) : Function1<Boolean, Unit> {
    override fun invoke(hasMore: Boolean) {
        if (hasMore) {
            val binding = fragment.binding ?: return
            if (binding.recyclerView.adapter != null) {
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
