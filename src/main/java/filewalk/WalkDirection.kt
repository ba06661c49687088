package filewalk

/**
 * Controls behaviour of file/directory enumeration.
 */
public enum class WalkDirection {
    /** Depth-first pre-order walk direction */
    TOP_DOWN,

    /** Depth-first post-order walk direction */
    BOTTOM_UP
}
