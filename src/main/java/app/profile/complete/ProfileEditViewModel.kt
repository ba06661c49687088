package app.profile.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared at activity scope by the editor, the gender sheet and the name screen. Gender uses 0 and
 * 2.
 */
class ProfileEditViewModel : ViewModel() {
    val gender: MutableLiveData<Int> = MutableLiveData()
    val nickname: MutableLiveData<String> = MutableLiveData()
    val saveEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val nameValid: MutableLiveData<Boolean> = MutableLiveData()
    /** Whether the edited profile was saved (saveResult is the same live data). */
    @JvmField
    val updateResult: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val saveResult: MutableLiveData<Boolean> = updateResult
}
