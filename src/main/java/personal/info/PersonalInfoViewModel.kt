/*
 * Holds personal-info state as LiveData: the loaded response plus error, loading and saving flags,
 * which the small callback classes in this package write. Subscriptions put in disposables are
 * disposed in onCleared, skipping null entries; the list itself is not emptied.
 */
package personal.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.disposables.Disposable

class PersonalInfoViewModel : ViewModel() {
    val disposables = ArrayList<Disposable?>()
    val personalInfo = MutableLiveData<VCProto.GetManualPersonalInfoV2Response>()
    val error = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()

    override fun onCleared() {
        // dispose every entry that is not yet disposed
        disposables.takeIf { it.isNotEmpty() }?.forEach { disposable ->
            disposable?.takeIf { !it.isDisposed }?.dispose()
        }
    }
}
