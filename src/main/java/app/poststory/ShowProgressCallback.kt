/*
 * Runs the failed-upload sequence: hides the progress overlay, shows bottomLayout, runs
 * animateOut, waits 5000 ms inside animateIn, then hides bottomLayout again and re-enables the
 * post button. Each step starts from the previous animation's end, so the binding must still exist
 * when the later steps run.
 */
package app.poststory

import android.view.View

class ShowProgressCallback(private val fragment: PostStoryFragment) : PostStoryFragment.PostStoryCallback {

    override fun onComplete() {
        fragment.binding?.overlayContainer?.visibility = View.GONE
        fragment.binding?.bottomLayout?.visibility = View.VISIBLE
        fragment.animateOut(DelayedResetCallback(fragment))
    }

    private class DelayedResetCallback(private val fragment: PostStoryFragment) : PostStoryFragment.PostStoryCallback {
        override fun onComplete() {
            fragment.animateIn(ResetUiCallback(fragment), 5000)
        }

        private class ResetUiCallback(private val fragment: PostStoryFragment) : PostStoryFragment.PostStoryCallback {
            override fun onComplete() {
                fragment.binding?.bottomLayout?.visibility = View.GONE
                fragment.enablePostButton()
            }
        }
    }
}
