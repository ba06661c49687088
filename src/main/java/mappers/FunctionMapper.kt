package mappers

import io.reactivex.functions.Function

/** An RxJava mapper that runs a Kotlin function. */
class FunctionMapper(private val function: (Any?) -> Any?, private val caseId: Int) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = function(value)
}
