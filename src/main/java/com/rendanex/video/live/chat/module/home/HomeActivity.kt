package com.rendanex.video.live.chat.module.home

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.chat.handlers.HomePageChangeListener
import app.chat.handlers.HomePagerAdapter
import app.chat.handlers.HomeTabListener
import app.chat.handlers.SelectTabRunnable
import app.checkin.CheckInDialogLauncher
import app.databinding.MainTabsBinding2
import app.login.MigrateSuccessDialog
import base.BaseBindingFragment
import chat.listeners.MultiActionClickListener
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.MessageDao
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.card.CardDiscoverFragment
import com.rendanex.video.live.chat.module.match.MatchFragment
import com.rendanex.video.live.chat.module.messages.MessagesFragment
import com.rendanex.video.live.chat.module.mine.MineFragment
import com.rendanex.video.live.chat.module.story.flow.root.StoryListFragment
import com.rendanex.video.live.chat.module.upgrade.MiUpgradeIntentService
import com.rendanex.video.live.chat.ui.widgets.BackPressListener
import discover.tabs.FragmentPageConfig
import discover.tabs.LabelMapper
import discover.tabs.PageEventTracker
import discover.tabs.TabRangeMap
import discover.tabs.UnreadCountMapper
import discover.ui.DiscoveryFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The home screen: a pager of tab pages under the bottom bar. Tab 0 is the anchor list; the
 * others are the cards, random match, stories, messages and the user's own page.
 */
class HomeActivity : MiVideoChatActivity<MainTabsBinding2>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        const val CLASS_INIT = 0

        /** The sub-page shown inside the tab at tabPosition (story and message tabs hold a pager). */
        @JvmStatic
        fun getCurrentPageIndex(activity: HomeActivity, tabPosition: Int): Int {
            val root = activity.tabs?.fragments?.getOrNull(tabPosition)?.view
            return findPager(root)?.currentItem ?: 0
        }

        private fun findPager(view: View?): ViewPager? = when (view) {
            is ViewPager -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPager(view.getChildAt(it)) }
            else -> null
        }
    }

    @JvmField
    var tabs: FragmentPageConfig? = null
    @JvmField
    var currentFragment: Fragment? = null
    /** The manager message dialog on screen, if any. */
    @JvmField
    var presenter: DialogFragment? = null
    /** Schedules the dialogs shown over home (language, permissions, recommended friends). */
    @JvmField
    var homeDialogManager: RecommendPresenter? = null
    @JvmField
    var aiHelpInitialized = false

    override fun getLayoutResId(): Int = R.layout.activity_home

    override fun init() {
        root = "home"
        val card = CardDiscoverFragment()
        // Keys in bottom bar order; each maps to its (unselected, selected) icon.
        val pages = linkedMapOf<String, BaseBindingFragment<*>>(
            "discover" to DiscoveryFragment(),
            "card" to card,
            "match" to MatchFragment(),
            "story" to StoryListFragment(),
            "message" to MessagesFragment(),
            "me" to MineFragment()
        )
        val icons = linkedMapOf(
            "discover" to Pair(R.drawable.ic_tab_discover, R.drawable.ic_tab_discover_selected),
            "card" to Pair(R.drawable.ic_tab_card, R.drawable.ic_tab_card_selected),
            "match" to Pair(R.drawable.ic_tab_match, R.drawable.ic_tab_match_selected),
            "story" to Pair(R.drawable.ic_tab_story, R.drawable.ic_tab_story_selected),
            "message" to Pair(R.drawable.ic_tab_message, R.drawable.ic_tab_message_selected),
            "me" to Pair(R.drawable.ic_tab_me, R.drawable.ic_tab_me_selected)
        )
        val keys = ArrayList(pages.keys)
        val labels = ArrayMap<Int, String>()
        keys.forEachIndexed { i, key -> labels[i] = key }
        val labelMapper = LabelMapper(labels)
        val config = FragmentPageConfig(
            ArrayList(pages.values), TabRangeMap(icons), PageEventTracker(labelMapper, card), labelMapper,
            UnreadCountMapper(keys.indexOf("card"), keys.indexOf("match"), keys.indexOf("story"),
                keys.indexOf("message"), keys.indexOf("me"))
        )
        tabs = config
        val binding = binding ?: return
        binding.pager.isUserInputEnabled = false
        binding.pager.offscreenPageLimit = keys.size
        binding.pager.adapter = HomePagerAdapter(this, ArrayList<Fragment>(config.fragments))
        binding.pager.registerOnPageChangeCallback(HomePageChangeListener(this))
        binding.tabBar.init(config.tabRanges, HomeTabListener(this, config))

        homeDialogManager = RecommendPresenter().also {
            it.context = this
            it.fragmentManager = supportFragmentManager
        }
        // A migrated account first confirms the new name, then the daily rewards are checked.
        val userName = intent?.getStringExtra("userName")
        if (userName != null) {
            val dialog = MigrateSuccessDialog()
            dialog.arguments = Bundle().apply {
                putString("text1", userName)
                putString("text2", intent.getStringExtra("channel"))
            }
            dialog.closeClickListener = MultiActionClickListener(4, dialog, this)
            dialog.show(supportFragmentManager, MigrateSuccessDialog::class.java.name)
        } else {
            checkDailyRewards()
        }
        homeDialogManager?.advanceState()
        updateMessageBadge()
        // The upgrade check: the service asks the server for a newer version and offers it.
        startService(Intent(this, MiUpgradeIntentService::class.java))
    }

    fun checkDailyRewards() {
        CheckInDialogLauncher.requestAwardList(this, "home", true)
    }

    /** Runs once the help desk is ready; nothing is pending from the launch intent otherwise. */
    fun checkIFIntentIntro() {
        if (!aiHelpInitialized || intent == null) {
            return
        }
    }

    fun switchTab(index: Int) {
        selectTab(index)
    }

    fun selectTab(index: Int) {
        binding?.tabBar?.post(SelectTabRunnable(this, index))
    }

    /** Shows the unread message count as the badge of the "message" tab. */
    fun updateMessageBadge() {
        val index = tabs?.labelToId?.apply("message") ?: return
        Observable.fromCallable {
            DaoCore.daoSession.messageDao.queryBuilder().where(MessageDao.Properties.IsRead.eq(false)).count().toInt()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count -> binding?.tabBar?.setBadgeShow(index, count) }, { })
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        if (fragment is BackPressListener && fragment.onBackPressed()) {
            return
        }
        // Home stays alive in the background instead of closing the task.
        moveTaskToBack(true)
    }

    override fun onDestroy() {
        homeDialogManager?.let {
            it.loadDisposables.clear()
            it.timerDisposables.clear()
        }
        super.onDestroy()
    }
}
