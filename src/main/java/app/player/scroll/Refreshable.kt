/*
 * Single-method contract for anything that can be asked to refresh.
 */
package app.player.scroll

interface Refreshable {

    fun refresh()
}
