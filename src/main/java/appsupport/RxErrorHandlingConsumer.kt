/*
 * Adapts a Kotlin error callback to an RxJava Consumer, for use as an onError handler.
 */
package appsupport

import io.reactivex.functions.Consumer

/** Hands each error to report. */
class RxErrorHandlingConsumer(private val report: (Throwable) -> Unit, private val caseId: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        report(throwable)
    }
}
