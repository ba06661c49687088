/*
 * An empty final class whose one feature is the Cloneable marker interface.
 */
package app.util;

public final class PlainCloneable implements Cloneable {}
