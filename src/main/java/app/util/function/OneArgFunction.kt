/*
 * Function type whose invoke maps one P1 argument to an R.
 */
package app.util.function

interface OneArgFunction<P1, R> : Function<R> {
    fun invoke(p1: P1): R
}
