package friendsource

/** Hears the friend events of a source: a request received, a friend added or removed, a state change. */
interface SourceEventListener {
    fun onEventReceived(anchorJid: String?, origin: String?)

    fun onMessageRemoved(anchorJid: String?)

    fun onMessageAdded(anchorJid: String?, origin: String?)

    fun onStateChanged(anchorJid: String?, origin: String?)
}
