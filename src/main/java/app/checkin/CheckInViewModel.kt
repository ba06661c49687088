/*
 * Runs the daily check-in award request and owns its subscriptions. requestCheckIn starts a
 * request and keeps its disposable. onCleared disposes any that are still active when the owner
 * goes away. successLiveData is the value the dialog observes.
 */
package app.checkin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cachekey.CommonUtils
import app.init.CallbackDispatcher
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import io.reactivex.disposables.Disposable

class CheckInViewModel : ViewModel() {

    init {
        MutableLiveData<Boolean>()
    }

    /**
     * Observed by CheckInDialogFragment.
     */
    val successLiveData = MutableLiveData<Boolean>()

    /**
     * Grows by one entry per requestCheckIn call and is emptied only with the view model.
     */
    private val disposables = ArrayList<Disposable?>()

    /**
     * Disposes each still-active subscription, so that no callbacks reach a cleared view model.
     */
    override fun onCleared() {
        if (disposables.isNotEmpty()) {
            for (disposable in disposables) {
                if (disposable != null && !disposable.isDisposed) {
                    disposable.dispose()
                }
            }
        }
    }

    fun requestCheckIn() {
        val disposable = CommonUtils.subscribeWithErrorHandler(ApiProvider.getDailyCheckInAward(),
                ApiDispatchCallback(this, 11),
                CallbackDispatcher(this, 10))
        disposables.add(disposable)
    }
}
