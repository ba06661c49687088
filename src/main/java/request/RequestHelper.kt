package request

import app.cachekey.CommonUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** Runs a request bound to a lifecycle (the transformer ends it), delivering on the main thread. */
object RequestHelper {
    @JvmStatic
    fun <T> execute(request: Observable<T>, transformer: ObservableTransformer<T, T>, onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        CommonUtils.subscribeWithErrorHandler(request.compose(transformer), onNext, onError)
}
