/*
 * Function type whose invoke maps arguments P1 to P3 to R.
 */
package app.util.function

interface ThreeArgFunction<P1, P2, P3, R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
