/*
 * Prints the given throwable's stack trace, as a (Throwable) -> Unit callback.
 */
package api.response

object StackTraceLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
