/*
 * Holds the latest anchor card array and survives configuration changes.
 */
package show

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.match.MatchCardData

class ShowViewModel : ViewModel() {
    val anchorsLiveData = MutableLiveData<Array<MatchCardData?>>()
}
