/*
 * Hosts the story-posting fragment and passes results from media-picking screens back into it.
 * init commits a PostStoryFragment into the container. onActivityResult later reads that
 * fragment's adapter, binding and view model, so init must run before any result arrives. Result
 * code 1008 replaces the adapter items with the returned album list, and 1007 empties them and
 * restores the no-media layout. Any other result that carries a data Uri starts a size check
 * chosen by MIME type. Back presses open the fragment's delete dialog instead of leaving.
 */
package com.rendanex.video.live.chat.module.story.post

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import app.databinding.FrameOnlyBinding
import java.util.Objects
import app.poststory.CheckImageSizeAction
import app.poststory.CheckVideoSizeAction
import app.poststory.PostStoryFragment

class PostStoryActivity : MiVideoChatActivity<FrameOnlyBinding>() {

    /**
     * The same instance that init commits, so results and back presses reach it; lateinit, so any
     * access before init throws.
     */
    private lateinit var postStoryFragment: PostStoryFragment

    override fun getLayoutResId(): Int {
        return R.layout.activity_post_story
    }

    override fun init() {
        postStoryFragment = PostStoryFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // Only enter and exit fade; the zero pop animations mean popping this entry runs no custom
        // animation.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
        transaction.replace(R.id.fragment_container, postStoryFragment, null)
        transaction.addToBackStack(null)
        // Unlike commit, this does not throw when called after the activity state is saved, though
        // the transaction may then not be restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val fragment: PostStoryFragment = postStoryFragment
        val adapter = fragment.adapter
        if (resultCode == 1008) {
            if (intent != null) {
                var albums = intent.getParcelableArrayListExtra<PostModel>("album")
                // A missing extra counts as an empty list, so the adapter is cleared rather than
                // left as it was.
                if (albums == null) {
                    albums = ArrayList<PostModel>()
                }
                adapter.items.clear()
                adapter.items.addAll(albums)
                adapter.notifyDataSetChanged()
            }
            // Runs even when the intent is null, refreshing the buttons from whatever the adapter
            // still holds.
            fragment.updateMediaButtons()
        } else if (resultCode == 1007) {
            // Drops all picked media, shows messageList, hides sideLayout and marks the fragment
            // as holding no video.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            val binding = fragment.binding
            val imageView = binding?.messageList
            imageView?.visibility = View.VISIBLE
            val preview = binding?.sideLayout
            preview?.visibility = View.INVISIBLE
            fragment.hasVideo = false
            fragment.updateMediaButtons()
        } else if (intent != null) {
            val data = intent.data
            if (data != null) {
                // Fall back to the content resolver when the intent carries no MIME type
                val mimeType: String = intent.type
                    ?: fragment.requireActivity().contentResolver.getType(data)
                    ?: ""
                val viewModel = fragment.viewModel
                // Matching is by substring: video/mp4 takes the video branch, while image/png
                // matches neither test and reaches the last branch, which also runs the image
                // check.
                val isImage = mimeType.contains("images")
                if (isImage || mimeType.contains("jpeg")) {
                    // Each check runs in the view model's scope with imageErrorHandler, so its
                    // exceptions go to that handler and the work is tied to the view model's
                    // lifetime, not this activity's.
                    viewModel.viewModelScope.launch(viewModel.imageErrorHandler) {
                        CheckImageSizeAction(viewModel, data)(this)
                    }
                } else if (mimeType.contains("video") || mimeType.contains(
                        "mp4"
                    )
                ) {
                    viewModel.viewModelScope.launch(viewModel.imageErrorHandler) {
                        CheckVideoSizeAction(viewModel, data)(this)
                    }
                } else {
                    viewModel.viewModelScope.launch(viewModel.imageErrorHandler) {
                        CheckImageSizeAction(viewModel, data)(this)
                    }
                }
                // Called right after launching, so it does not wait for the size check to finish.
                fragment.onMediaSelected()
            }
        }
        Objects.toString(intent?.data)
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity directly from here.
        postStoryFragment.showDeleteDialog()
    }
}
