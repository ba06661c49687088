/*
 * Shows one AnchorVideoFragment2 for each AnchorVideoInfo, built by the fragment's factory with
 * the anchor id given at construction and the "star_video" tag. After reload replaces the list,
 * getItemPosition decides which existing fragments the pager keeps.
 */
package com.rendanex.video.live.chat.module.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import co.chatsdk.core.types.AnchorVideoInfo
import app.videocall.AnchorVideoFragment2

class AnchorVideosAdapter(fm: FragmentManager, private val anchorJid: String) : FragmentStatePagerAdapter(fm) {

    private val data: MutableList<AnchorVideoInfo> = ArrayList()


    override fun getCount(): Int {
        return data.size
    }

    /**
     * Only a AnchorVideoFragment2 whose player reports a live video keeps its fragment across reload;
     * every other page is recreated.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (`object` is AnchorVideoFragment2) {
            // A null presenter or null video info counts as false, so that page is recreated.
            val isLiveVideo = `object`.playerPresenter?.videoInfo?.g ?: false
            if (isLiveVideo) {
                return POSITION_UNCHANGED
            }
        }
        return POSITION_NONE
    }

    fun reload(video: List<AnchorVideoInfo>?) {
        // Null input is ignored and keeps the current videos.
        if (null != video) {
            data.clear()
            data.addAll(video)
            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): AnchorVideoFragment2 {
        return AnchorVideoFragment2.Factory.newInstance(data[position], anchorJid, "star_video")
    }


}
