/*
 * Holds two nullable strings; as a plain class, it compares by identity.
 */
package util.pair

class StringPair(val first: String?, val second: String?)
