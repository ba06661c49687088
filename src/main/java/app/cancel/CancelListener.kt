/*
 * A one-method callback, onCancel, for telling a listener about a cancellation.
 */
package app.cancel

interface CancelListener {
    fun onCancel()
}
