package app.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

class DisposeOnClearViewModel : ViewModel() {
    var disposable: Disposable? = null

    /**
     * Disposes the held disposable on clear; nothing happens when it is null or already disposed.
     */
    override fun onCleared() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
