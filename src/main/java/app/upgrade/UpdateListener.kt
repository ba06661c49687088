/*
 * Declares two callbacks for the answer to an update offer: accepted or declined.
 */
package app.upgrade

interface UpdateListener {
    fun onAccepted()
    fun onDeclined()
}
