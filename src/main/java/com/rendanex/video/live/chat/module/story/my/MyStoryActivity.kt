/*
 * Hosts MyStoryFragment in a frame container, adding it with fade animations in init. When a
 * started activity returns RESULT_OK, it slides the fragment's tips view into place and starts a
 * refresh of the story list. Back presses finish the activity directly.
 */
package com.rendanex.video.live.chat.module.story.my

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.commit
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import app.databinding.FrameOnlyBinding
import mystory.TipsAnimatorListener

class MyStoryActivity : MiVideoChatActivity<FrameOnlyBinding>() {
    /**
     * The fragment is created once with the activity, so onActivityResult works on the same
     * instance that init added.
     */
    private val storyFragment = MyStoryFragment()

    override fun getLayoutResId() = R.layout.activity_my_story

    override fun init() {
        supportFragmentManager.commit {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            add(R.id.fragment_container, storyFragment)
            // onBackPressed finishes the activity instead of popping this entry.
            addToBackStack(null)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val fragment = storyFragment
            // Slide the tips view in from above, then reload the list
            fragment.binding?.rootLayout?.let { view ->
                view.visibility = View.VISIBLE
                // The view starts 200 px above its laid-out position and moves down to it over 500
                // ms.
                val animator = ObjectAnimator.ofFloat(view, "translationY", -200f, 0f)
                animator.duration = 500L
                animator.addListener(TipsAnimatorListener(fragment))
                animator.start()
            }
            fragment.binding?.refreshLayout?.autoRefresh()
        }
    }
}
