/*
 * Function type with four type parameters whose invoke takes no arguments.
 */
package app.util.function

interface FourArgFunction<P1, P2, P3, P4, R> : Function<R> {
    fun invoke(): Any?
}
