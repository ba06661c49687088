/*
 * Pages a caller-supplied list of fragments by index for a ViewPager, and
 * FragmentStatePagerAdapter saves and restores their state.
 */
package com.rendanex.video.live.chat.module.mine.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MineHeaderViewPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    fragmentManager: FragmentManager
) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // The pager asks for positions in 0 until getCount, and each call returns the same
        // instance held in the list.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
