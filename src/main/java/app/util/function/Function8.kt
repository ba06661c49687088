/*
 * Function type with eight parameter types and no declared members.
 */
package app.util.function

interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R>
