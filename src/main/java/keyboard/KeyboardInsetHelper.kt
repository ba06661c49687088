package keyboard

/** The keyboard's height as the window insets last gave it (0: hidden). */
class KeyboardInsetHelper {
    @JvmField
    var keyboardHeight: Int = 0
}
