package props

/** Plays received props over the call. */
object PropsPlayer {
    /** A screen that plays props. */
    interface Callback
}
