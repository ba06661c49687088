package input

/** Ends the chat input in progress (keyboard, voice or a panel). */
interface InputStateController {
    fun inputComplete()
}
