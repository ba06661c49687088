package billing

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Coin purchases during a call, shared by the activity's fragments: insufficientEvent fires when
 * the call runs short of coins, rechargeEvent after a recharge.
 */
class BillingViewModel : ViewModel() {
    val insufficientEvent = MutableLiveData<Any?>()
    val rechargeEvent = MutableLiveData<Any?>()
    var activity: FragmentActivity? = null
    var source: String? = null
    var root: String? = null
    var fragmentManager: FragmentManager? = null
    var autoShow = false

    fun init(
        activity: FragmentActivity, source: String?, root: String?, fragmentManager: FragmentManager?, autoShow: Boolean,
        storyId: String?, step: String?, targetJid: String?, sid: String?, sourceType: String?
    ) {
        this.activity = activity
        this.source = source
        this.root = root
        this.fragmentManager = fragmentManager
        this.autoShow = autoShow
    }

    fun release() {
        activity = null
        fragmentManager = null
    }
}
