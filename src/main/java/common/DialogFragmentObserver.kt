package common

import androidx.lifecycle.Observer
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment

/** Observers of the app, chosen by number; the target's type goes with the number. */
class DialogFragmentObserver(private val target: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            5 -> {
                // The profile's stories (the whole list so far): shown in the list, and a load-more
                // in progress ends.
                val fragment = target as MineDetailFragment
                fragment.binding?.refreshLayout?.finishLoadmore()
                val stories = value as List<*>? ?: return
                fragment.detailInfoList.clear()
                fragment.detailInfoList.addAll(stories.filterNotNull())
                fragment.mineAdapter.notifyDataSetChanged()
            }
        }
    }
}
