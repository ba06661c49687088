package discover.tabs

interface PageEventListener {
    /**
     * n picks the tab through the label mapper; n2 is the sub-page index within that tab.
     */
    fun onPageEvent(n: Int, n2: Int)
}
