package scene

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Watches one scene (e.g. "1v1") for as long as it lasts: observe starts a once-a-second tick to
 * the callback with the seconds spent in the scene; disposable stops it.
 */
class SceneObserver(val scene: String) {
    var disposable: Disposable = Disposables.disposed()

    fun observe(callback: (Long) -> Unit) {
        disposable.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it + 1) }, { it.printStackTrace() })
    }
}
