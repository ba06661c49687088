/*
 * Single-method callback that reports one boolean result to its implementer.
 */
package app.call.video

internal interface BooleanCallback {
    fun onResult(result: Boolean)
}
