/*
 * Calls unlockMessage on the dialog each time loading is reported as started; a loading value of
 * false and dismiss requests are ignored.
 */
package app.callbacks

import app.billing.CoinStoreCallback
import com.rendanex.video.live.chat.module.chat.content.user.UnlockMessageDialog

class RefreshCallback(private val fragment: UnlockMessageDialog) : CoinStoreCallback {
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            fragment.unlockMessage()
        }
    }

    override fun onDismissRequested() {}
}
