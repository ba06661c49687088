/*
 * Base class that only stores a read-only label given at construction.
 */
package app.download

abstract class NamedBase(val label: String) {

}
