/*
 * Declares a single-method contract for objects that can reload their content on request.
 */
package app.anchor

interface Refreshable {
    fun refresh()
}
