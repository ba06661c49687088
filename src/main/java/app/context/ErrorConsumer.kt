package app.context

import io.reactivex.functions.Consumer

/** An RxJava consumer that runs a Kotlin function on each value. */
class ErrorConsumer<T>(private val function: (T) -> Any?, private val caseId: Int) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
