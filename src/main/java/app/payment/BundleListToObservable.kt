package app.payment

import android.os.Bundle
import io.reactivex.Observable

/**
 * Emits the loaded orders one by one for the restore chain.
 */
object BundleListToObservable : (List<Bundle>) -> Observable<Bundle> {
    override fun invoke(orders: List<Bundle>): Observable<Bundle> {
        return Observable.fromIterable(orders)
    }
}
