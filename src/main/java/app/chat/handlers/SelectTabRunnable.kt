/*
 * Switches the home screen to a tab index by checking it in the tab bar and moving the pager
 * there. It then tells the current fragment that its tab was selected.
 */
package app.chat.handlers

import base.BaseBindingFragment
import com.rendanex.video.live.chat.module.home.HomeActivity
import app.databinding.MainTabsBinding2

class SelectTabRunnable(private val activity: HomeActivity, private val index: Int) : Runnable{
    override fun run() {
        val binding = activity.binding
        // Nothing happens when the binding is gone.
        if (binding != null) {
            (binding as MainTabsBinding2).tabBar.checkAt(index)
            (activity.binding!! as MainTabsBinding2).pager.currentItem = index
            val fragment = activity.currentFragment
            if (fragment is BaseBindingFragment<*>) {
                fragment.onTabSelected()
            }
        }
    }
}
