/*
 * A full-screen pager that shows a user's video followed by album photos. init builds the fragment
 * list from intent extras: an AnchorVideoFragment first if video info is present, then one
 * ImagePreviewFragment per album URL. It reverses the list for right-to-left layouts and opens at
 * the requested index. The inner adapter reads the activity's fragments list directly, so the list
 * must be complete before the adapter is set.
 */
package com.rendanex.video.live.chat.module.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.chatsdk.core.types.AnchorVideoInfo
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.ViewPagerBinding3
import app.videocall.AnchorVideoFragment
import app.videocall.ImagePreviewFragment
import java.util.Collections

class VideoPhotoActivity : MiVideoChatActivity<ViewPagerBinding3>() {
    /**
     * Null until init runs; the adapter's getCount and getItem assume it is set.
     */
    var fragments: ArrayList<Fragment>? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_video_photo
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    override fun init() {
        fragments = ArrayList()
        // Stays -1 only when there is no intent, and then no starting page is selected.
        var index = -1
        if (intent != null) {
            // Counts pages including the video page when one is present, so album photo n is at
            // index n + 1.
            index = intent.getIntExtra("index", 0)
            val targetJid = intent.getStringExtra("targetJid")
            val videoInfo = intent.getParcelableExtra<AnchorVideoInfo>("anchorVideoInfo")
            val album = intent.getStringArrayListExtra("album")
            if (videoInfo != null) {
                val fragment: Fragment = AnchorVideoFragment()
                val bundle = Bundle()
                bundle.putParcelable("video_info", videoInfo)
                bundle.putString("EXTRA_CONTACT", targetJid)
                bundle.putString("source", "details")
                fragment.arguments = bundle
                fragments?.add(fragment)
            }
            if (album != null) {
                for (url in album) {
                    val bundle = androidx.activity.result.c_2.a("imageUrl", url)
                    val fragment: Fragment = ImagePreviewFragment()
                    fragment.arguments = bundle
                    fragments?.add(fragment)
                }
            }
        }
        // Reversed so that swiping runs right to left. The index is mirrored to match the
        // reversed list.
        if (DimensionUtils.isRtl()) {
            Collections.reverse(fragments)
            if (index >= 0) {
                // Example: four pages with index 1 give 4 - 1 - 1 = 2, which points to the same
                // fragment in the reversed list.
                index = fragments!!.size - 1 - index
            }
        }
        binding?.pager?.setAdapter(VideoPhotoAdapter(supportFragmentManager))
        if (index >= 0) {
            binding?.pager?.setCurrentItem(index, false)
        }
        binding?.indicatorImage?.setOnClickListener { finish() }
    }

    inner class VideoPhotoAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return fragments!!.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }
    }

    object VideoPhotoLauncher {
        fun start(
            context: Context,
            index: Int,
            videoInfo: AnchorVideoInfo?,
            album: ArrayList<String>?,
            targetJid: String?
        ) {
            val intent = Intent(context, VideoPhotoActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("targetJid", targetJid)
            intent.putExtra("anchorVideoInfo", videoInfo)
            intent.putStringArrayListExtra("album", album)
            context.startActivity(intent)
            // The cast throws ClassCastException for a context that is not an Activity, after the
            // activity has already been started.
            val activity = context as Activity
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
