/*
 * Shows the same preview flow as the album variant, but it is fed plain image URL strings from the
 * "album_string" extra, each shown by an ImagePreviewFragment. The counter goes in the header
 * subtitle. Closing returns the like state with RESULT_OK instead of the album.
 */
package com.rendanex.video.live.chat.module.story.preview.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.StoryViewerBinding
import app.videocall.ImagePreviewFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.story.preview.PreviewStoryBaseActivity
import com.rendanex.video.live.chat.utility.DimensionUtils
import java.util.Collections

class PreviewStoryImageStringActivity : PreviewStoryBaseActivity() {
    override fun setupViews() {
        albumStringList
        for (post in albumStringList) {
            val extras = Bundle()
            extras.putString("imageUrl", post)
            val instance: Fragment = ImagePreviewFragment()
            instance.arguments = extras
            fragments!!.add(instance)
        }
        // Pages run the other way in right-to-left layouts
        if (DimensionUtils.isRtl() && fragments != null) {
            Collections.reverse(fragments)
        }
        if (intent.getIntExtra("index", 0) >= 0) {
            // The index is used as given, with no right-to-left mirroring.
            currentPage = intent.getIntExtra("index", 0)
        }
    }

    override fun onPreviewClosed() {
        val returnIntent = Intent()
        returnIntent.putExtra("isLike", isLiked)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_preview_story
    }

    override fun onDeleteStory() {
        // Both removals use currentPage directly, so it must be a valid position in both lists or
        // removeAt throws.
        albumStringList.removeAt(currentPage)
        fragments.removeAt(currentPage)
        // Finishes once either list is empty; otherwise the pager adapter is notified so it drops
        // the removed page.
        if (albumStringList.size == 0 || fragments.size == 0 ) {
            finish()
        } else {
            val dataBinding = binding
            if (dataBinding != null) {
                if (dataBinding.viewPager != null) {
                    val adapter = dataBinding.viewPager.adapter
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun refreshPage() {
        val index = currentPage + 1
        val dataBinding = binding
        if (dataBinding != null) {
            val header = dataBinding.headerInclude
            if (header != null) {
                val subtitleView = header.subtitleView
                // The counter is one-based, e.g. the first of three pages reads "1/3".
                subtitleView?.text = index.toString() + "/" + fragments.size
            }
        }
    }

    override fun setupData() {
        // Jumps without animation, and only when currentPage names an existing fragment.
        if(fragments.size > currentPage){
            (binding as StoryViewerBinding).viewPager.setCurrentItem(currentPage, false)
        }
    }

    override fun updateLikeState() {
        super.updateLikeState()
    }


    val albumStringList: ArrayList<String>
        get() {
            // Read from the intent on each access; a missing extra yields an empty list.
            val photoList = intent.getStringArrayListExtra("album_string")
            return photoList ?: ArrayList()
        }
}
