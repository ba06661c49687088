/*
 * View model holding the anchor-list result LiveData together with paging state: page index,
 * more-pages flag, loading flag and the in-flight request handle.
 */
package liveresult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import anchors.AnchorList
import io.reactivex.disposables.Disposable

class ChatResultViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<AnchorList?>()
    var pageIndex = 0
    var hasMore = false
    var isLoading = false
    var pendingRequest: Disposable? = null
}
