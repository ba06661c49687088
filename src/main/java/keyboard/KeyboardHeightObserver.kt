package keyboard

/**
 * The keyboard's height as the window insets last gave it (0: hidden); its listener hears each change.
 */
class KeyboardHeightObserver {
    @JvmField
    var keyboardHeight: Int = 0

    interface Listener {
        fun onHeightChanged(height: Int, visible: Boolean)
    }
}
