package tracking

/** The report dialog's session: open from creation until [release]; releasing again changes nothing. */
class TrackingSession {
    var isReleased = false
        private set

    fun release() {
        isReleased = true
    }
}
