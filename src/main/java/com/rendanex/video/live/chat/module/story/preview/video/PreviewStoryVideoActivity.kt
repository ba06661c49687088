/*
 * Previews a single story video whose source is the intent's data URI, wrapped in one
 * StoryVideoFragment. Deleting only marks the preview as changed and closes it. Closing reports
 * result code 1007 only after such a delete, and the counter always reads "1/1".
 */
package com.rendanex.video.live.chat.module.story.preview.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.StoryViewerBinding
import com.rendanex.video.live.chat.module.story.preview.PreviewStoryBaseActivity
import com.rendanex.video.live.chat.module.story.preview.StoryVideoFragment

class PreviewStoryVideoActivity : PreviewStoryBaseActivity() {
    private var changed = false
    override fun setupViews() {
        val sourceUri = intent.data
        // Without a data URI no fragment is added.
        if (sourceUri != null) {
            if (fragments != null) {
                val source = sourceUri.toString()
                val fragment: Fragment = StoryVideoFragment()
                val args = Bundle()
                args.putString("source", source)
                fragment.arguments = args
                fragments.add(fragment)
            }
        }
    }

    override fun onPreviewClosed() {
        if (changed) {
            setResult(1007)
        }
    }

    override fun onDeleteStory() {
        changed = true
        finish()
    }

    override fun refreshPage() {
        val dataBinding = binding as StoryViewerBinding
        val footer = dataBinding.footerInclude
        val titleView = footer.titleText
        titleView?.text = "1/1"
    }

    override fun setupData() {}


}
