/*
 * Key-value string pair with a mutable checked flag.
 */
package app.model.pair

class StringPair(val key: String?, val value: String?) {

    var checked = false
}
