/*
 * Keeps the chat content padding matched to the keyboard height as input-position values arrive. A
 * change to position 0 or 2 animates padding to keyboardInsetHelper.keyboardHeight, but only when
 * currentInputState is 0 or 1. The last position is kept in mLastInputPosition, which starts at 0,
 * so a first 0 is ignored.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

class InputPositionObserver(private val fragment: MiMessageUserFragment) : Observer<Any> {

    var mLastInputPosition = 0

    override fun onChanged(value: Any) {
        val inputPosition = (value as Number).toInt()
        if (fragment.binding != null) {
            if (mLastInputPosition != inputPosition) {
                when (inputPosition) {
                    0 -> {
                        val inputState = fragment.currentInputState()
                        if (inputState == 0 ||
                            inputState == 1) {
                            fragment.animatePadding(fragment.keyboardInsetHelper.keyboardHeight, 0)
                        }
                    }

                    2 -> {
                        val inputState = fragment.currentInputState()
                        if (inputState == 0 ||
                            inputState == 1) {
                            fragment.animatePadding(fragment.keyboardInsetHelper.keyboardHeight, 0)
                        }
                    }
                }

                mLastInputPosition = inputPosition
            } else if (2 == mLastInputPosition) {
                // A repeated 2 handles keyboard height changes. For example, a tag of 600 with a
                // height of 650 animates to 650. A tag that is not an Int, or that already equals
                // the height, does nothing.
                val tag = fragment.contentLayout.tag

                if (tag is Int) {
                    if (tag != fragment.keyboardInsetHelper.keyboardHeight) {
                        fragment.animatePadding(fragment.keyboardInsetHelper.keyboardHeight, 0)
                    }
                }
            }
        }
    }
}
