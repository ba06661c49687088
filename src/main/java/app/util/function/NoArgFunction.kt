/*
 * Function type whose invoke takes nothing and returns an R.
 */
package app.util.function

interface NoArgFunction<R> : Function<R> {
    fun invoke(): R
}
