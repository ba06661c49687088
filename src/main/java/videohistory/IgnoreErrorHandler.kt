/*
 * Error callback that swallows every throwable without logging or rethrowing.
 */
package videohistory

object IgnoreErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
    }
}
