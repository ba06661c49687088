/*
 * Tears down the animation state on the binding root when the watched view leaves the window. It
 * unregisters itself, drops the runnable kept in the root's tag, stops the root's animator and
 * hides the container.
 */
package app.callbacks

import android.view.View
import android.widget.FrameLayout
import app.databinding.TitleOnlyBinding

class DetachCleanupListener(
    private val container: FrameLayout,
    private val binding: TitleOnlyBinding
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {

    }

    override fun onViewDetachedFromWindow(view: View) {
        binding.root.removeOnAttachStateChangeListener(this)

        // cancel the pending runnable stored in the tag
        if (binding.root.tag is Runnable) {
            binding.root.removeCallbacks(binding.root.tag as Runnable)
        }

        // The listener is cleared before cancel so that cancelling delivers no end or cancel
        // callbacks to a listener such as HideGroupOnEndListener; the container is then hidden
        // directly instead.
        binding.root.animate().setListener(null)
        binding.root.animate().cancel()

        container.visibility = View.GONE
    }
}
