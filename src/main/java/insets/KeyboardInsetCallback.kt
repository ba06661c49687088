package insets

import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

/** Hears the keyboard open or close; case 6: the chat lifts its content above it. */
class KeyboardInsetCallback(private val fragment: MiMessageUserFragment, private val caseId: Int) {
    fun onKeyboardHeightChanged(height: Int) {
        fragment.animatePadding(height, 0)
    }
}
