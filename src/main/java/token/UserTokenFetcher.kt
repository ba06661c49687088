package token

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Pulls the user-info token for a payment page (source: the page's extras, reported with the
 * pull's result); tokenData receives the token, or "" when the pull failed.
 */
class UserTokenFetcher : ViewModel() {
    var source: Bundle? = null
    val tokenData = MutableLiveData<String>()
}
