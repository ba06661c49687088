package userchat

import androidx.lifecycle.Observer
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

/** Shows the chat's input state (0 none, 1 keyboard, 2 panel, 3 voice) in its views. */
class InputStateObserver(private val fragment: MiMessageUserFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (fragment.binding != null && fragment.messageAdapter != null) MiMessageUserFragment.applyInputState(fragment, value)
    }
}
