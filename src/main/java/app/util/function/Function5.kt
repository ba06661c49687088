/*
 * Function type with five parameter types and no declared members.
 */
package app.util.function

interface Function5<P1, P2, P3, P4, P5, R> : Function<R>
