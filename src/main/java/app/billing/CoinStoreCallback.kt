/*
 * Lets the coin store report loading changes and request its dismissal.
 */
package app.billing

interface CoinStoreCallback {
    fun onLoadingChanged(loading: Boolean)

    fun onDismissRequested()
}
