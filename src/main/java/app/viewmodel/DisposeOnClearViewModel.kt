package app.viewmodel

import androidx.lifecycle.ViewModel
import ao.j_2
import xn.b_2

class DisposeOnClearViewModel : ViewModel() {
    var disposable: j_2? = null

    /**
     * Disposes the held disposable on clear; nothing happens when it is null or b() returns true.
     */
    override fun onCleared() {
        disposable?.let {
            if (!it.b()) {
                b_2.a(it)
            }
        }
    }
}
