package app.videocall

import videocall.BaseCallFragment

import app.billing.CoinStoreCallback
import com.rendanex.video.live.chat.utility.ViewAnimations

/**
 * Resets the footer of the call binding whenever the coin store reports a change.
 */
class VisibilityListener(val owner: BaseCallFragment) : CoinStoreCallback {
    /**
     * The footer is reset on every change, whatever the loading value.
     */
    override fun onLoadingChanged(loading: Boolean) {
        ViewAnimations.resetFooter(owner.binding)
    }

    override fun onDismissRequested() {
        ViewAnimations.resetFooter(owner.binding)
    }
}
