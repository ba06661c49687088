package request

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The match view model's hold on its anchor-list requests (their subscriptions), kept across
 * observer changes.
 */
class RequestGate {
    val disposables = CompositeDisposable()

    fun add(disposable: Disposable): Boolean = disposables.add(disposable)
}
