/*
 * Accepts any throwable, including null, and discards it; one shared stateless instance.
 */
package analytics2

 class IgnoreFailureHandler : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {

    }

    companion object {
        val instance = IgnoreFailureHandler()
    }
}
