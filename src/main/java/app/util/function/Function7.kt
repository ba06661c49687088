/*
 * Function type with seven parameter types and no declared members.
 */
package app.util.function

interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
