package app.payment

import android.os.Bundle

/**
 * Passes the loaded order list to fo.o_2 for the restore chain.
 */
object BundleListToObservable : (List<Bundle>) -> fo.o_2<Bundle> {
    override fun invoke(p1: List<Bundle>): fo.o_2<Bundle> {
        return fo.o_2(p1)
    }
}
