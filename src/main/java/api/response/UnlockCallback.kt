/*
 * Coin store listener that retries purchaseVideo2 each time loading turns on; dismissal does
 * nothing.
 */
package api.response

import app.billing.CoinStoreCallback

class UnlockCallback(val owner: PrivateVideoPresenter) : CoinStoreCallback {
    override fun onDismissRequested() {}
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            owner.purchaseVideo2()
        }
    }

}
