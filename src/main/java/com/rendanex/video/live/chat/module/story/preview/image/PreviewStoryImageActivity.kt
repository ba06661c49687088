/*
 * Shows a swipeable preview of a story album passed as a parcelable PostModel list, with one
 * Glide-backed image fragment per post. setupViews builds the fragments and the start page,
 * setupData jumps the pager there, refreshPage writes the page counter, and onDeleteStory removes
 * the current post from both lists. In right-to-left layouts the fragment list is reversed, so
 * pager and album positions are mirrored and must be converted in each direction.
 */
package com.rendanex.video.live.chat.module.story.preview.image

import android.content.Intent
import android.os.Bundle
import app.databinding.StoryViewerBinding
import app.videocall.GlideImagePreviewFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.story.post.PostModel
import com.rendanex.video.live.chat.module.story.preview.PreviewStoryBaseActivity
import com.rendanex.video.live.chat.utility.DimensionUtils
import java.util.Collections

class PreviewStoryImageActivity : PreviewStoryBaseActivity() {
    override fun setupViews() {
        albumList
        for (post in albumList) {
            val extras = Bundle()
            extras.putString("imageUrl", post.uri.toString())
            val instance = GlideImagePreviewFragment()
            instance.arguments = extras
            fragments!!.add(instance)
        }
        // Pages run the other way in right-to-left layouts
        if (DimensionUtils.isRtl() && fragments != null) {
            Collections.reverse(fragments)
        }
        if (intent.getIntExtra("index", 0) >= 0) {
            currentPage = intent.getIntExtra("index", 0)
            if (DimensionUtils.isRtl() && currentPage < fragments.size) {
                // Mirrors the album position into the reversed pager, e.g. index 1 of 5 posts
                // opens page 3.
                currentPage = fragments.size - 1 - currentPage
            }
        }
    }

    override fun onPreviewClosed() {
        val postModels = albumList
        val returnIntent = Intent()
        // Hands the album back to the caller under result code 1008.
        returnIntent.putParcelableArrayListExtra("album", albumList)
        setResult(1008, returnIntent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_preview_story
    }

    override fun onDeleteStory() {
        // This is the inverse of the mirroring in setupViews; an out-of-range value skips the
        // album removal.
        val albumIndex = if (DimensionUtils.isRtl()) albumList.size - 1 - currentPage else currentPage
        if (albumIndex >= 0 && albumIndex < albumList.size) {
            albumList.removeAt(albumIndex)
        }
        if (currentPage < fragments.size) {
            fragments.removeAt(currentPage)
        }
        // Finishes once either list is empty rather than leave an empty pager on screen.
        if (albumList.size == 0 || fragments.size == 0) {
            finish()
        } else {
            val dataBinding = binding
            if (dataBinding != null) {
                if (dataBinding.viewPager != null) {
                    val adapter = dataBinding.viewPager.adapter
                    adapter?.notifyDataSetChanged()
                }
            }
            refreshPage()
        }
    }

    override fun refreshPage() {
        val index = currentPage + 1
        val dataBinding = binding
        if (dataBinding != null) {
            val footer = dataBinding.footerInclude
            if (footer != null) {
                val titleView = footer.titleText
                // The counter is one-based, e.g. currentPage 2 with five fragments shows "3/5".
                titleView?.text = index.toString() + "/" + fragments.size
            }
        }
    }

    override fun setupData() {
        // Jumps without animation, and only when currentPage names an existing fragment.
        if(fragments.size > currentPage){
            (binding as StoryViewerBinding).viewPager.setCurrentItem(currentPage, false)
        }

    }

    val albumList: ArrayList<PostModel>
        get() {
            // Read from the intent on each access; a missing extra yields an empty list.
            val albumList = intent.getParcelableArrayListExtra<PostModel>("album")
            return albumList ?: ArrayList()
        }
}
