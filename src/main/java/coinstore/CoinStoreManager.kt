package coinstore

import app.SessionManager
import com.rendanex.video.live.chat.utility.ResultCallback
import timer.CountdownTimer

/**
 * The coin store's offer: after a store is closed without a purchase by a user who never
 * recharged, a time-limited first-recharge offer may be shown (CountdownTimer). Listeners hear
 * each store close.
 */
class CoinStoreManager private constructor() {
    private val listeners = LinkedHashSet<CoinStoreListener>()
    private var offerPending = false

    /** The user has bought coins before. */
    fun isRecharged(): Boolean = SessionManager.getInstance().accountInfo?.userAccount?.paid == true

    /** The offer countdown is running. */
    fun isActive(): Boolean = CountdownTimer.instance.isRunning()

    /** A store was closed and the offer should follow. */
    fun shouldShowOffer(): Boolean = offerPending && !isRecharged()

    fun hasOffer(): Boolean = shouldShowOffer()

    fun resetOffer() {
        offerPending = false
    }

    fun reset() = resetOffer()

    fun refresh() {
        SessionManager.getInstance().requestAccountInfo(ResultCallback { })
    }

    /** A coin store was closed (bought: false while no purchase was made). */
    fun onStoreDismissed(bought: Boolean) {
        offerPending = !bought
        for (l in ArrayList(listeners)) {
            l.onDismiss()
        }
    }

    fun addListener(listener: CoinStoreListener) {
        listeners.add(listener)
    }

    fun register(listener: CoinStoreListener) = addListener(listener)

    fun removeListener(listener: CoinStoreListener) {
        listeners.remove(listener)
    }

    fun unregister(listener: CoinStoreListener) = removeListener(listener)

    interface CoinStoreListener {
        fun onDismiss()
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance = CoinStoreManager()

        @JvmStatic
        fun getInstance(): CoinStoreManager = instance
    }
}
