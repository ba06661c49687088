/*
 * Feeds a fixed list of fragments to a ViewPager2: position n shows fragments[n], and the page
 * count is the list size.
 */
package app.chat.handlers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(
    fragmentActivity: FragmentActivity,
    fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    val fragments: List<Fragment> = fragments

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
