/*
 * Holds a mutable, untyped list that starts empty and accepts any object.
 */
package app.live.buffer

class ThreadListHolder {
    val items = ArrayList<Any>()
}
