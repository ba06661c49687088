package web

/** A page's JavaScript bridge that lets go of its host when the page is torn down. */
interface Releasable {
    fun release()
}
