/*
 * Holds observable state for a detail screen as independent LiveData fields, each empty until some
 * caller posts a value to it.
 */
package app.mine.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.onlinestatus.OnlineStatus
import co.chatsdk.core.dao.User

class MineDetailViewModel : ViewModel() {
    val serverTime = MutableLiveData<Long>()
    val albumsData = MutableLiveData<Array<String>>()
    val boolData = MutableLiveData<Boolean>()
    val onlineStatus = MutableLiveData<OnlineStatus>()
    val followData = MutableLiveData<Boolean>()
    val userData = MutableLiveData<User>()
}
