/*
 * Shows two StoryFlowFragment pages in a view pager linked to a tab strip: one page built with
 * type "all", the other with type "friend". initView builds the adapter, sets it on the pager, and
 * then links the tab strip and the page listener. When page 0 or 1 is selected, the listener
 * reports a page-show event for it. onVisibilityChanged stores a start time when the fragment
 * becomes visible and reports the stay time from that start when it is hidden.
 */
package com.rendanex.video.live.chat.module.story.flow.root

import analytics.EventReporter
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import com.rendanex.video.live.chat.utility.UIHelper
import base.BaseBindingFragment
import app.databinding.SlidingTabBinding
import prefs.PreferenceStore
import stats.StayTimeReporter

class StoryListFragment : BaseBindingFragment<SlidingTabBinding>() {

    init {
        PreferenceStore.getInstance().getBoolean("enable_show_entry")
    }

    private var adapter: MyAdapter? = null
    /**
     * Stays 0 until the fragment first becomes visible, so a hide report before then carries 0 as
     * its start.
     */
    private var startTime: Long = 0

    override fun initView() {
        super.initView()
        adapter = MyAdapter(context, childFragmentManager)
        // binding must be non-null here, because the !! throws otherwise; the calls below use safe
        // calls instead.
        UIHelper.fixStatusBar(binding!!.backgroundView)
        UIHelper.fixStatusBar(binding!!.tabLayout)
        binding?.viewPager?.adapter = adapter
        // With only two pages, a limit of 2 keeps both pages attached while either one is shown.
        binding?.viewPager?.offscreenPageLimit = 2
        // The pager gets its adapter before the tab strip is linked to it.
        binding?.let { it.tabLayout?.setViewPager(it.viewPager) }
        binding?.viewPager?.addOnPageChangeListener(PageChangeListener())
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            startTime = System.currentTimeMillis()
        } else {
            // The fragment's hash code identifies the report, paired with the start time from the
            // last visible call.
            StayTimeReporter.reportStayTime(
                hashCode().toString(),
                startTime, "story"
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_list;
    }

    override fun getRoot(): String = "story"

    class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Only positions 0 and 1 report, matching the two pages the adapter builds.
            when (position) {
                0 -> {
                    EventReporter.reportStoryPageShow("all")
                }
                1 -> {
                    EventReporter.reportStoryPageShow("friend")
                }
            }
        }
    }

    /**
     * Both arguments are unwrapped with !!, so a null context or manager throws during
     * construction.
     */
    class MyAdapter(context: Context?, manager: FragmentManager?) :
        FragmentStatePagerAdapter(manager!!) {
        /**
         * The two lists are index-aligned: the title at i labels the fragment at i.
         */
        private val mTitles: MutableList<String> = ArrayList()
        private val mFragments: MutableList<Fragment> = ArrayList()

        init {
            mTitles.add(context!!.getString(R.string.moment))
            val args = bundleOf("type" to "all")
            mFragments.add(StoryFlowFragment().apply { arguments = args })

            mTitles.add(context.getString(R.string.friends))
            val friendArgs = bundleOf("type" to "friend")
            mFragments.add(StoryFlowFragment().apply { arguments = friendArgs })
        }

        override fun getCount() = mFragments.size

        /**
         * Returns the instances built in init rather than creating a new fragment on each call.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        // Always recreate pages when the data set changes
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
}
