package app.payment

import android.os.Bundle
import io.reactivex.Observable

/**
 * Emits the loaded orders one by one for the restore chain.
 */
object BundleListToObservable : (List<Bundle>) -> Observable<Bundle> {
    override fun invoke(p1: List<Bundle>): Observable<Bundle> {
        return Observable.fromIterable(p1)
    }
}
