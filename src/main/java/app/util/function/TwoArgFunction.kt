/*
 * Function type whose invoke maps a P1 and P2 to R.
 */
package app.util.function

interface TwoArgFunction<P1, P2, R> : Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
