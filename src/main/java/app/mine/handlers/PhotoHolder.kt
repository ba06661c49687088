/*
 * Pairs a photo string with a mutable selection flag that starts unselected.
 */
package app.mine.handlers

class PhotoHolder(val photo: String) {

    var selected = false
}
