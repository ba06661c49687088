/*
 * Builds one GiftPropsFragment for each PropGroup, passing the group's props under "extra_data"
 * and the video-view flag under "source" as arguments, then attaching the current click listener
 * as its propsSelector. Tab titles come from each group's category name. Every fragment reports
 * POSITION_NONE, so after reloadData the pager recreates all pages and they pick up the latest
 * flag and listener.
 */
package com.rendanex.video.live.chat.module.live.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.videocall.GiftPropsFragment
import chat.message.PropGroup
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback

class WidgetsFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private var clickListener: ItemClickCallback<VCProto.VPBProp>? = null
    private val data: MutableList<PropGroup> = ArrayList()
    private var isVideoView = false

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Fragment {
        var fragment: GiftPropsFragment? = null
        if (position >= 0 && position < data.size) {
            // The props are copied into an ArrayList so they can be stored with putSerializable; a
            // null groups list throws here.
            val props = ArrayList(data[position].groups!!)
            val videoView = isVideoView
            fragment = GiftPropsFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_data", props)
            bundle.putBoolean("source", videoView)
            fragment.arguments = bundle
        }

        fragment?.propsSelector = (clickListener)
        // A position outside data leaves the fragment null, so this line throws
        // NullPointerException.
        return fragment!!
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position >= 0 && position < data.size) {
            data[position].category!!.categoryName
        } else {
            ""
        }
    }

    fun isVideoView(isVideoView: Boolean) {
        // The flag is read only in getItem, so it reaches only pages created after this call.
        this.isVideoView = isVideoView
    }

    fun reloadData(groups: List<PropGroup>?) {
        if (null != groups) {
            data.clear()
            data.addAll(groups)
            notifyDataSetChanged()
        }
    }

    fun setClickListener(clickListener: ItemClickCallback<VCProto.VPBProp>?) {
        this.clickListener = clickListener
    }
}
