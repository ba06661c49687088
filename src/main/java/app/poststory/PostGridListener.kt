/*
 * Receives grid taps, either for an item position or for adding.
 */
package app.poststory

interface PostGridListener {
    fun onItemClick(position: Int)
    fun onAddClick()
}
