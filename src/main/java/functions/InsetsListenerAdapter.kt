package functions

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import insets.KeyboardInsetCallback
import keyboard.KeyboardInsetHelper

/** Case 3: reads the keyboard's height from the window insets and tells the callback when it changes. */
class InsetsListenerAdapter(private val caseId: Int, private val helper: KeyboardInsetHelper, private val callback: KeyboardInsetCallback) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (height != helper.keyboardHeight) {
            helper.keyboardHeight = height
            callback.onKeyboardHeightChanged(height)
        }
        return insets
    }
}
