package scene

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Times one scene (e.g. "1v1") for as long as it lasts: observe starts counting the seconds owner
 * spends in it; disposable stops it.
 */
class SceneObserver(val scene: String) {
    var disposable: Disposable = Disposables.disposed()

    var owner: Any? = null
    var seconds = 0L

    fun observe(owner: Any) {
        disposable.dispose()
        this.owner = owner
        seconds = 0L
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ seconds = it + 1 }, { it.printStackTrace() })
    }
}
