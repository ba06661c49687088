/*
 * Function type with six parameter types and no declared members.
 */
package app.util.function

interface Function6<P1, P2, P3, P4, P5, P6, R> : Function<R>
