/*
 * Reacts to home pager page changes. It asks the HomePagerAdapter for the fragment at the new
 * position, records it as the activity's current fragment and triggers its action if it implements
 * ActionCallback. It then refreshes the message badge and the free-call state.
 */
package app.chat.handlers

import androidx.viewpager2.widget.ViewPager2
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.ui.widgets.ActionCallback
import app.databinding.MainTabsBinding2
import app.SessionManager

class HomePageChangeListener(private val activity: HomeActivity): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val binding = this.activity.binding
        if (binding != null) {
            val adapter = (binding as MainTabsBinding2).pager.adapter as HomePagerAdapter?
            if (adapter != null) {
                val fragment = adapter.createFragment(position)
                this.activity.currentFragment = fragment
                if (fragment is ActionCallback) {
                    fragment.onAction()
                }
            }
            // This runs even when there is no adapter, but only while the activity binding exists.
            this.activity.updateMessageBadge()
            SessionManager.getInstance().refreshFreeCallIfNeeded()
        }
    }
}
