package customtab

/** The colours a custom tab is opened with; null keeps the browser's own. */
class TabColorParams {
    var toolbarColor: Int? = null
}
