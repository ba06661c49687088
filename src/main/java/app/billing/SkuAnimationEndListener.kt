/*
 * Starts the purchase of a SKU once its click animation ends, but only while the fragment's
 * activity is still usable.
 */
package app.billing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.utility.UIHelper

class SkuAnimationEndListener(
    val fragment: CoinStoreFragment,
    val item: SkuItem,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val activity = fragment.activity
        // On either early return, itemClickBusy is never cleared, so it stays true.
        if (activity == null) {
            return
        }
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        fragment.viewModel.buy(item)
        // The busy flag is cleared only after buy() has been called.
        fragment.itemClickBusy = false
    }

}
