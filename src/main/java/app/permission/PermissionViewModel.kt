/*
 * Holds the permission rows as LiveData, starting from an empty list.
 */
package app.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PermissionViewModel : ViewModel() {
    val items = MutableLiveData<List<Any>>()

    init {
        items.value = ArrayList()
    }

}
