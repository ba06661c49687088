package discover.ui

/** The page an anchor card was opened from, as the screens it opens report it. */
interface ProfileBinding {
    fun getPageName(): String?

    fun getRoot(): String?
}
