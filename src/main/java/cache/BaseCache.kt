package cache

import androidx.lifecycle.MutableLiveData
import common.Resource

/**
 * A process-wide cache its screens observe: the value is a Resource of T, set when a load
 * finishes. refresh(reason) starts a load; reload() is a refresh for no particular reason.
 */
abstract class BaseCache<T> : MutableLiveData<Resource<T>>() {
    abstract fun refresh(reason: Int)

    fun reload() = refresh(0)

    fun refresh() = refresh(0)

    /** The loaded value, as a successful Resource. */
    fun setLoaded(value: T) {
        this.value = Resource(Resource.Status.SUCCESS, value, null)
    }

    /** The load failed with message. */
    fun setFailed(message: String?) {
        this.value = Resource(Resource.Status.ERROR, null, message)
    }

    /** The first observer starts the first load. */
    override fun onActive() {
        super.onActive()
        if (value == null) reload()
    }
}
