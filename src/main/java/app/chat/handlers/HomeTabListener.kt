/*
 * Reacts to a bottom-bar tab selection by switching the home pager without animation and
 * forwarding the page event to the provider's listener. It then tints the divider by tab type and,
 * on the story tab, offers the terms dialog.
 */
package app.chat.handlers

import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.ui.widgets.BottomBar
import prefs.PreferenceStore
import discover.tabs.PageEventProvider

class HomeTabListener(
    private val activity: HomeActivity,
    private val callback: PageEventProvider
) : BottomBar.OnCheckedListener {
    override fun onTabChecked(tabPosition: Int, tabType: String) {
        // A null binding or pager skips the page switch, but the later steps still run.
        activity.binding?.pager?.setCurrentItem(tabPosition, false)
        // Any exception from the listener or the page-index lookup is swallowed, so the divider
        // and dialog steps still run.
        try {
            callback.listener
                .onPageEvent(
                    tabPosition,
                    HomeActivity.getCurrentPageIndex(activity, tabPosition)
                )
        } catch (e: Exception) {
        }

        // The card and match tabs get one divider colour. Every other tab gets the other colour,
        // and only when the divider exists.
        if ("card" == tabType || "match" == tabType) {
            activity.binding?.divider?.setBackgroundResource(R.color.color_0affffff)
        } else if (activity.binding?.divider != null) {
            activity.binding?.divider?.setBackgroundResource(R.color.color_0a000000)
        }
        // The privacy terms dialog is shown on the story tab until it has been accepted.
        if ("story" == tabType) {
            if (!PreferenceStore.getPreferences().getBoolean(
                    "is_showed_private_terms_in_story_page",
                    false
                )
            ) {
                val dialog = TermsOfServiceDialog()
                // Only agreeing stores the flag. Refusing leaves it false, so the dialog appears
                // again on the next story-tab selection.
                dialog.agreeAction = {
                    PreferenceStore.getPreferences().edit()
                        .putBoolean("is_showed_private_terms_in_story_page", true)
                        .apply()
                }
                dialog.refuseAction = {
                }
                dialog.show(
                    activity.supportFragmentManager,
                    TermsOfServiceDialog::class.java.name
                )
            }
        }
    }
}
